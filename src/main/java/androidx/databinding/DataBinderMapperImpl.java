package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at run time. It merges the app's own mapper, which in turn
 * adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.android.solvovan.health.doctor.DataBinderMapperImpl());
    }
}
