package androidx.databinding;

/**
 * What the data-binding compiler generates: the mapper DataBindingUtil loads, which adds the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.DataBinderMapperImpl());
  }
}
