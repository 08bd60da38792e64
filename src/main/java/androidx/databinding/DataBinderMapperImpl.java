package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name: the app module's mapper (which adds
 * every library module's through its collectDependencies) and each module's by name, so a module
 * whose mapper is left out of the build (see excluded-sources.txt) leaves the others binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    for (String module : new String[] {"com.dortevex.selmetro", "com.dranetor.account", "com.galnolor.deviceconfignet",
        "com.chad.library", "com.weldelia.deviceshare", "com.weldelia.eufycommon", "com.selmetro.smarthome.notification",
        "com.example.anker.lib_smartrefresh", "com.dornenex.searchfood", "com.galbenor.baselibrary",
        "com.galbenor.loginandsignuplibrary", "com.dortevex.blemanager", "com.dortevex.eufyhome.commonmodule",
        "androidx.databinding.library.baseAdapters"}) {
      try {
        addMapper((DataBinderMapper) Class.forName(module + ".DataBinderMapperImpl").newInstance());
      } catch (ReflectiveOperationException | LinkageError e) {
        android.util.Log.w("DataBinderMapperImpl", "no binding mapper for " + module, e);
      }
    }
  }
}
