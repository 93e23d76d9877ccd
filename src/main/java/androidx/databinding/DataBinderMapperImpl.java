/*
 * Makes DataBindingUtil's lookups reach the app's own layout mapper by adding it to the merged
 * mapper.
 */
package androidx.databinding;

/**
 * The entry point DataBindingUtil loads; in a Gradle build the data binding compiler writes it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorsalin.cashgame.DataBinderMapperImpl());
    }
}
