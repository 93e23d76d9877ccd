/*
 * Tests withdrawal under Robolectric: the minimum-coin message, the payment-method picker, a
 * request sent from the screen, the history lists and the money label in each currency. Some steps
 * call the app's Retrofit service directly, either to set up server state (adding coins, filing a
 * request) before a screen opens or to read back what a screen sent. Each new screen is opened
 * from the same logged-in start screen, so it sees the server state as it stands at that moment.
 */
package com.lorsalin.cashgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cashgame.activity.HistoryActivity;
import com.lorsalin.cashgame.activity.WithDrawActivity;
import com.lorsalin.cashgame.models.WithdrawHistoryRoot;
import com.lorsalin.cashgame.retrofit.Const;
import com.lorsalin.cashgame.retrofit.RetrofitBuilder;
import com.lorsalin.cashgame.retrofit.RetrofitService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

public class WithdrawTest extends AppTestBase {
    /**
     * Builds a new service with the app's own builder, used to set up or read server state outside
     * the screens.
     */
    private static RetrofitService service() {
        return RetrofitBuilder.create();
    }

    private List<WithdrawHistoryRoot.RedeemRequest> requests() throws IOException {
        // Reads USER_ID's withdrawal history from the server; Retrofit gives a null body on an
        // error reply, so getData would then throw.
        return service().getHistory(USER_ID).execute().body().getData();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawNeedsTheMinimumAndDetailsThenSendsAPendingRequest() throws IOException {
        MainActivity main = startLoggedIn();
        WithDrawActivity poor = open(main, R.id.btnWithdraw);
        TextView message = poor.findViewById(R.id.tvNocoins);
        waitUntil(() -> message.getVisibility() == View.VISIBLE);
        // The 30 start coins are below the 100 minimum, so the screen shows this message and hides
        // submit.
        assertEquals("For the withdrawal \nyou must have 100 coins", message.getText().toString());
        assertEquals(View.GONE, poor.findViewById(R.id.btnsubmit).getVisibility());

        // Adding 200 coins on the server brings the balance to 230; only a screen opened after
        // this sees it.
        service().addCoins("Bubble", USER_ID, 200).execute();
        WithDrawActivity withdraw = open(main, R.id.btnWithdraw);
        View submit = withdraw.findViewById(R.id.btnsubmit);
        waitUntil(() -> submit.getVisibility() == View.VISIBLE);
        assertEquals("230", ((TextView) withdraw.findViewById(R.id.tvCoins)).getText().toString());

        submit.performClick();
        // With no method and no details the click stops at a toast; the empty history checked
        // below shows that nothing was sent.
        assertEquals("Enter Your Details First", ShadowToast.getTextOfLatestToast());
        withdraw.findViewById(R.id.imgpaytm).performClick();
        // Choosing Paytm shows its check mark and hides PayPal's; the PayPal tap that follows
        // switches the choice.
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.chkpaytm).getVisibility());
        assertEquals(View.GONE, withdraw.findViewById(R.id.chkpaypal).getVisibility());
        assertTrue(requests().isEmpty());
        withdraw.findViewById(R.id.imgpaypal).performClick();

        ((EditText) withdraw.findViewById(R.id.etDetails)).setText("me@paypal.example");
        submit.performClick();
        waitUntil(() -> "Request Send Successfully".equals(ShadowToast.getTextOfLatestToast()));
        WithdrawHistoryRoot.RedeemRequest request = requests().get(0);
        assertEquals("Paypal", request.getType());
        // The request takes the whole balance of 230 coins, and a new request has status 0, which
        // the history shows as Pending.
        assertEquals("230", request.getCoins());
        assertEquals(Long.valueOf(0), request.getStatus());
    }

    @Test
    public void historyListsRequestsAndEarnings() throws IOException {
        // A 20-coin bank request is filed on the server before any screen opens, so the history
        // starts with one request and the login-bonus earning.
        service().sendRequestWithdraw(USER_ID, "20", "bank 1234", "Bank").execute();
        HistoryActivity history = open(open(startLoggedIn(), R.id.btnWithdraw), R.id.tvHistory);
        RecyclerView withdrawals = history.findViewById(R.id.rvWithdraw);
        RecyclerView earnings = history.findViewById(R.id.rvEarning);
        // Both lists fill after the server answers, and each must end with exactly one row.
        waitUntil(() -> withdrawals.getChildCount() == 1 && earnings.getChildCount() == 1);

        View request = withdrawals.getChildAt(0);
        // The request row shows its id, its coins, its method in tvDes and its state in tvDate.
        assertEquals("1", text(request, R.id.tvId));
        assertEquals("20", text(request, R.id.tvCoin));
        assertEquals("Bank", text(request, R.id.tvDes));
        assertEquals("Pending", text(request, R.id.tvDate));
        View earning = earnings.getChildAt(0);
        // The earning row is the 30-coin login bonus that gives the start balance of 30.
        assertEquals("1", text(earning, R.id.tvId));
        assertEquals("30", text(earning, R.id.tvCoin));
        assertEquals("Login Bonus", text(earning, R.id.tvDes));
        assertEquals("2025-01-15", text(earning, R.id.tvDate));
    }

    @Test
    public void moneyIsCoinsTimesRateWithTheCurrencySign() {
        MainActivity main = startLoggedIn();
        // Each currency code is paired with the sign that must follow the amount.
        String[][] signs = {{"INR", "₹"}, {"EUR", "€"}, {"GBP", "£"}, {"USD", "$"}};
        for (String[] sign : signs) {
            session().saveStringValue(Const.CURRENCY, sign[0]);
            // A new withdraw screen is opened each round, after the session's currency has been
            // changed.
            TextView money = open(main, R.id.btnWithdraw).findViewById(R.id.tvRs);
            // The wait is only for the sign; the full text, amount included, is checked next.
            waitUntil(() -> money.getText().toString().endsWith(sign[1]));
            // 30 coins at 10 for every 1000 coins
            assertEquals("0.3" + sign[1], money.getText().toString());
        }
    }
}
