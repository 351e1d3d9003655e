package com.zendelia.buildtools;

import org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar;
import org.jetbrains.kotlin.android.synthetic.AndroidConfigurationKeys;
import com.intellij.mock.MockProject;
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar;
import org.jetbrains.kotlin.config.CompilerConfiguration;

/**
 * Build-time helper for the Kotlin compiler, not app code.
 *
 * <p>kotlin-android-extensions 1.9.22 still contains the whole synthetic-views implementation, but its
 * own AndroidComponentRegistrar first reports "plugin is no longer supported" as a compiler ERROR.
 * This registrar takes its place (the build drops the jar's ComponentRegistrar service entry) and calls
 * the same public registration code, without that error. The plugin's AndroidCommandLineProcessor is kept,
 * so the usual -P plugin:org.jetbrains.kotlin.android:... options still apply.
 */
@SuppressWarnings("deprecation") // ComponentRegistrar is deprecated in favour of the K2 API
public final class SyntheticViewsRegistrar implements ComponentRegistrar {
  @Override
  public void registerProjectComponents(MockProject project, CompilerConfiguration configuration) {
    boolean experimental =
        "true".equals(configuration.get(AndroidConfigurationKeys.INSTANCE.getEXPERIMENTAL()));
    AndroidComponentRegistrar.Companion.registerViewExtensions(configuration, experimental, project);
  }
}
