package androidx.databinding;

/**
 * The app-level mapper the data-binding compiler generates: DataBindingUtil creates it and asks it
 * for the binding of each inflated layout. It hands on to the app's mapper
 * com.dortato.DataBinderMapperImpl, whose collectDependencies adds the library mapper of
 * androidx.databinding.library.baseAdapters. The app's mapper is named, not referenced: the merged
 * mapper loads it by name at the first lookup, so this class compiles on its own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dortato"); // the package: the merged mapper adds ".DataBinderMapperImpl"
  }
}
