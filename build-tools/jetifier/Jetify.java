// Rewrites AARs compiled against the old android.support libraries to androidx, with the served jetifier
// (com.android.tools.build.jetifier:jetifier-processor and its bundled default config), as AGP's
// android.enableJetifier does. Run by android-resources.sh as a single-file program:
//   java -cp <jetifier-processor, jetifier-core and their dependencies> Jetify.java <in.aar> <out.aar> [...]
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // (config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
        //  stripSignatures, dataBindingVersion, timestampsPolicy)
        Processor processor = Processor.Companion.createProcessor4(config, false, false, true, false, false, null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // copy unmodified libraries too, so every output file exists
        processor.transform2(files, true, false);
    }
}
