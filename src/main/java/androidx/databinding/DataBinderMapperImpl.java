package androidx.databinding;

/**
 * The application-level mapper that DataBindingUtil instantiates. It merges the app module's
 * mapper, which in turn brings in the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melvotix.ai.photoeditor.collagemaker.DataBinderMapperImpl());
  }
}
