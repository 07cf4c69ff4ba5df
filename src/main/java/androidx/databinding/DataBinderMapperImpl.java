/*
 * Adds com.minolio.base's mapper to the merged mapper, so that module's layouts get their bindings
 * through this class.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: the app's own mapper, which brings in those of the
 * modules that it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.minolio.base.DataBinderMapperImpl());
  }
}
