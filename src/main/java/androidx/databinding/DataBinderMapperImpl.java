package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands every layout to the app's mapper
 * (com.brinofen.DataBinderMapperImpl), which adds the data binding library's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brinofen.DataBinderMapperImpl());
  }
}
