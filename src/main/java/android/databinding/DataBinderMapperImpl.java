package android.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: the app's own mapper and the mappers it
 * names in collectDependencies.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The only mapper merged in, so every binding lookup goes through the app's own mapper.
        addMapper(new com.torriren.robimynet.DataBinderMapperImpl());
    }
}
