import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The Android part of the Maven build, run by antrun before compiling: jetifies the AARs built
 * against the old support library, unpacks every AAR (classes onto the class path, res for aapt2),
 * compiles and links all resources with aapt2 into the resource apk and the app's R, and writes an
 * R class for each library package holding that library's symbols with the app's final ids.
 *
 * <p>Arguments: aarMainDir aarTestDir classesDir testClassesDir resDir manifest genDir androidDir
 * frameworkApk
 */
public class AndroidBuild {

  public static void main(String[] a) throws Exception {
    File aarMain = new File(a[0]), aarTest = new File(a[1]), classes = new File(a[2]);
    File testClasses = new File(a[3]), res = new File(a[4]), manifest = new File(a[5]);
    File gen = new File(a[6]), android = new File(a[7]);
    String framework = a[8];
    File compiled = new File(android, "compiled");
    compiled.mkdirs();

    List<File> libs = new ArrayList<>();
    for (File aar : aars(aarMain)) {
      File dir = unpack(aar, classes);
      libs.add(dir);
    }
    for (File aar : aars(aarTest)) {
      unpack(aar, testClasses);
    }

    List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o",
        new File(android, "resources.ap_").getPath(), "-I", framework, "--manifest",
        manifest.getPath(), "--java", gen.getPath(), "--auto-add-overlay",
        "--output-text-symbols", new File(android, "R.txt").getPath()));
    for (File lib : libs) {
      File libRes = new File(lib, "res");
      if (!libRes.isDirectory()) {
        continue;
      }
      File zip = new File(compiled, lib.getName() + ".zip");
      if (!zip.exists()) {
        run("aapt2", "compile", "--dir", libRes.getPath(), "-o", zip.getPath());
      }
      link.add("-R");
      link.add(zip.getPath());
    }
    File assets = new File(res.getParentFile(), "assets");
    if (assets.isDirectory()) {
      link.add("-A");
      link.add(assets.getPath());
    }
    File appZip = new File(compiled, "app.zip");
    Files.deleteIfExists(appZip.toPath());
    run("aapt2", "compile", "--dir", res.getPath(), "-o", appZip.getPath());
    link.add("-R");
    link.add(appZip.getPath());
    run(link.toArray(new String[0]));

    Map<String, String> ids = new HashMap<>();
    for (String line : Files.readAllLines(new File(android, "R.txt").toPath())) {
      String[] p = line.split(" ", 4);
      ids.put(p[1] + " " + p[2], line);
    }
    for (File lib : libs) {
      writeLibraryR(lib, ids, gen);
    }
  }

  private static List<File> aars(File dir) {
    File[] files = dir.listFiles((d, n) -> n.endsWith(".aar"));
    List<File> list = new ArrayList<>();
    if (files != null) {
      Collections.addAll(list, files);
      Collections.sort(list);
    }
    return list;
  }

  /** Unpacks an AAR once (jetified first where it names the support library). */
  private static File unpack(File aar, File classesOut) throws Exception {
    String name = aar.getName().replaceAll("\\.aar$", "");
    File dir = new File(aar.getParentFile(), name);
    File done = new File(dir, ".done");
    if (done.exists() && new File(classesOut, ".aars/" + name).exists()) {
      return dir;
    }
    if (namesSupportLibrary(aar)) {
      File jetified = new File(aar.getParentFile(), "jetified/" + aar.getName());
      jetified.getParentFile().mkdirs();
      Processor processor = Processor.Companion.createProcessor3(
          ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
      processor.transform(Set.of(new FileMapping(aar, jetified)), true);
      aar = jetified;
    }
    dir.mkdirs();
    try (ZipFile zip = new ZipFile(aar)) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        if (e.isDirectory()) {
          continue;
        }
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          File jar = new File(dir, n);
          copy(zip.getInputStream(e), jar);
          extractClasses(jar, classesOut);
        } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
          copy(zip.getInputStream(e), new File(dir, n));
        }
      }
    }
    Files.createDirectories(new File(classesOut, ".aars").toPath());
    new File(classesOut, ".aars/" + name).createNewFile();
    done.createNewFile();
    return dir;
  }

  private static boolean namesSupportLibrary(File aar) throws IOException {
    byte[] needle = "android/support/".getBytes(StandardCharsets.US_ASCII);
    try (ZipFile zip = new ZipFile(aar)) {
      ZipEntry e = zip.getEntry("classes.jar");
      if (e == null || aar.getName().startsWith("androidx.") || aar.getName().startsWith("com.google.android.material")) {
        return false;
      }
      byte[] data = zip.getInputStream(e).readAllBytes();
      File tmp = File.createTempFile("classes", ".jar");
      Files.write(tmp.toPath(), data);
      try (ZipFile jar = new ZipFile(tmp)) {
        for (ZipEntry c : Collections.list(jar.entries())) {
          if (c.getName().endsWith(".class") && indexOf(jar.getInputStream(c).readAllBytes(), needle)) {
            return true;
          }
        }
      } finally {
        tmp.delete();
      }
    }
    return false;
  }

  private static boolean indexOf(byte[] data, byte[] needle) {
    outer:
    for (int i = 0; i <= data.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) {
        if (data[i + j] != needle[j]) {
          continue outer;
        }
      }
      return true;
    }
    return false;
  }

  private static void extractClasses(File jar, File out) throws IOException {
    try (ZipFile zip = new ZipFile(jar)) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        if (!e.isDirectory() && !e.getName().startsWith("META-INF/MANIFEST")) {
          copy(zip.getInputStream(e), new File(out, e.getName()));
        }
      }
    }
  }

  private static void copy(InputStream in, File to) throws IOException {
    to.getParentFile().mkdirs();
    try (in) {
      Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
  }

  private static void run(String... cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) {
      throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
  }

  /** Writes the R of one library: the symbols of its R.txt, with the ids of the app's R.txt. */
  private static void writeLibraryR(File lib, Map<String, String> ids, File gen) throws IOException {
    File rTxt = new File(lib, "R.txt");
    File manifest = new File(lib, "AndroidManifest.xml");
    if (!rTxt.exists() || !manifest.exists()) {
      return;
    }
    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
        .matcher(new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8));
    if (!m.find()) {
      return;
    }
    String pkg = m.group(1);
    Map<String, List<String>> types = new TreeMap<>();
    for (String line : Files.readAllLines(rTxt.toPath())) {
      String[] p = line.split(" ", 4);
      if (p.length < 4) {
        continue;
      }
      String app = ids.get(p[1] + " " + p[2]);
      if (app == null) {
        continue;
      }
      String[] v = app.split(" ", 4);
      String value = v[0].equals("int[]") ? v[3].replace("{", "{ ").trim() : v[3];
      types.computeIfAbsent(p[1], k -> new ArrayList<>())
          .add("    public static final " + v[0] + " " + p[2] + " = " + value + ";");
    }
    StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, List<String>> t : types.entrySet()) {
      java.append("  public static final class ").append(t.getKey()).append(" {\n");
      for (String field : t.getValue()) {
        java.append(field).append('\n');
      }
      java.append("  }\n");
    }
    java.append("}\n");
    Path out = gen.toPath().resolve(pkg.replace('.', '/')).resolve("R.java");
    if (pkg.equals("com.cybevo.lovejinan")) {
      return;
    }
    Files.createDirectories(out.getParent());
    Files.write(out, java.toString().getBytes(StandardCharsets.UTF_8));
  }
}
