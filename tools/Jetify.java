/*
 * Build step: rewrites AARs built on the old Android support library (android.support.*) to
 * AndroidX, with androidx's jetifier-processor (the same rewrite the Android Gradle plugin's
 * "enableJetifier" does). Run by pom.xml (antrun) on the AARs copied to target/aar-files, before
 * they are unpacked.
 *
 * java -cp <jetifier-processor and its dependencies> tools/Jetify.java <dir> <file-name-prefix>...
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
        // stripSignatures, dataBindingVersion
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, true, null);
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File in : files) {
            boolean wanted = false;
            for (int i = 1; i < args.length; i++) wanted |= in.getName().startsWith(args[i]);
            if (!wanted || !in.getName().endsWith(".aar")) continue;
            File marker = new File(dir, in.getName() + ".jetified");
            if (marker.exists() && marker.lastModified() >= in.lastModified()) continue;
            File out = new File(dir, in.getName() + ".tmp");
            Files.deleteIfExists(out.toPath());
            processor.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Files.write(marker.toPath(), new byte[0]);
            System.out.println("jetified " + in.getName());
        }
    }
}
