// Android resource / AAR preparation for a Maven build. Run with the JDK's single-file launcher:
//   java tools/AndroidPrep.java <project.basedir> <project.build.directory> [<org.robolectric:android-all jar>]
// Inputs : <build>/aar/main/*.aar, <build>/aar/test/*.aar   (dependency:copy-dependencies, includeTypes=aar)
// Outputs: <build>/aar-exploded/{main,test}/<name>/{classes.jar,libs/*.jar,res/,AndroidManifest.xml,R.txt}
//          <build>/generated-sources/aapt/**/R.java   (app package + each library package that has resources)
//          <build>/app-resources.ap_                  (binary manifest, resources.arsc, res/, assets/)
//          <build>/generated-test-resources/robolectric/com/android/tools/test_config.properties
// Library res/values XML is rewritten for aapt v1 (Debian's aapt): aapt2-only forms are turned into aapt1 ones.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

public class AndroidPrep {
  /**
   * Finds the first package attribute of the manifest element; with DOTALL and a lazy [^>]*?,
   * other attributes and line breaks may come before it, but only a double-quoted value matches.
   */
  static final Pattern PKG = Pattern.compile("<manifest[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  /**
   * Steps run in a fixed order: explode the AARs of both scopes, gather main-scope res dirs and R
   * packages, read the app package, run aapt once, strip R.java comments, then write the
   * Robolectric config; any die exits with status 1.
   */
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath(), out = Paths.get(args[1]).toAbsolutePath();
    Path androidAll = args.length > 2 ? Paths.get(args[2]) : null;  // org.robolectric:android-all jar (newer android.R$attr ids)
    // Checked up front because both the main aapt run and the attr dump in frameworkExtras read
    // this file.
    String fw = System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
    if (!Files.isRegularFile(Paths.get(fw))) die(fw + " missing: apt-get install aapt android-framework-res");
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path gen = out.resolve("generated-sources/aapt"), apk = out.resolve("app-resources.ap_");

    List<String> resArgs = new ArrayList<>();
    // Sorted, so the joined --extra-packages value is the same on every run.
    SortedSet<String> pkgs = new TreeSet<>();
    for (String scope : List.of("main", "test")) {
      Path dir = out.resolve("aar").resolve(scope);
      List<Path> aars = new ArrayList<>();
      if (Files.isDirectory(dir))
        try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
      // File names without .aar; exploded directories use the same names, which is how stale ones
      // are recognised below.
      Set<String> current = aars.stream().map(a -> a.getFileName().toString().replaceAll("\\.aar$", "")).collect(Collectors.toSet());
      Path exploded = out.resolve("aar-exploded").resolve(scope);
      if (Files.isDirectory(exploded))   // drop AARs that left the dependency graph (version change)
        try (Stream<Path> s = Files.list(exploded)) {
          for (Path d : s.collect(Collectors.toList())) if (!current.contains(d.getFileName().toString())) deleteTree(d);
        }
      for (Path aar : aars) {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dest = out.resolve("aar-exploded").resolve(scope).resolve(name);
        explode(aar, dest);
        // Test-scope AARs are only unpacked; their res dirs and packages never reach aapt.
        if (!scope.equals("main")) continue;
        // resArgs holds -S/path pairs in sorted AAR order; frameworkExtras reads the odd indices
        // as paths, and the summary divides its size by two.
        if (Files.isDirectory(dest.resolve("res"))) { resArgs.add("-S"); resArgs.add(dest.resolve("res").toString()); }
        Path rtxt = dest.resolve("R.txt"), man = dest.resolve("AndroidManifest.xml");
        // A library gets an R class only when its R.txt is non-empty; a manifest without a
        // matching package attribute is skipped.
        if (Files.isRegularFile(rtxt) && Files.size(rtxt) > 0 && Files.isRegularFile(man)) {
          Matcher m = PKG.matcher(Files.readString(man));
          if (m.find()) pkgs.add(m.group(1));
        }
      }
    }
    Matcher m = PKG.matcher(Files.readString(manifest));
    if (!m.find()) die("no package attribute in " + manifest);
    String appPkg = m.group(1);
    // aapt already writes the app's R from the -M manifest, so the set keeps only other packages.
    pkgs.remove(appPkg);

    // Clears the earlier output, so packages that dropped out of the set leave no stale R.java
    // behind.
    deleteTree(gen);
    Files.createDirectories(gen);
    // -f overwrites existing output, and -m puts each R.java in a directory for its package under
    // the -J root.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-S", base.resolve("src/main/res").toString()));
    cmd.addAll(resArgs);
    if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
    cmd.addAll(List.of("-I", fw));
    // Null when every android: attribute the res dirs use already exists in the framework package;
    // then only one -I is passed.
    Path fwx = frameworkExtras(base, out, fw, androidAll, resArgs);
    if (fwx != null) { cmd.add("-I"); cmd.add(fwx.toString()); }
    cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    if (System.getenv("ANDROID_PREP_VERBOSE") != null) System.err.println(String.join(" ", cmd));
    // stderr is merged into stdout and drained line by line before waitFor, so aapt never stalls
    // on a full pipe; only the two filtered messages are dropped.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String line; (line = r.readLine()) != null; )   // noise from the second -I package: ids past API 29's range
        if (!line.contains("is beyond type entryCount") && !line.contains("entry count inconsistent")) System.out.println(line);
    }
    if (p.waitFor() != 0) die("aapt failed (exit " + p.exitValue() + ")");
    stripComments(gen);

    // Robolectric reads this file; its paths are absolute because base and out were made absolute
    // at the start.
    Path props = out.resolve("generated-test-resources/robolectric/com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n" + "android_custom_package=" + appPkg + "\n");
    // Files.size throws if aapt left no .ap_, so this line also fails the run in that case.
    System.out.println("android-prep: R for " + appPkg + " + " + pkgs.size() + " library packages; "
        + (resArgs.size() / 2) + " library res dirs; " + apk + " " + Files.size(apk) + " bytes");
  }

  /** Extracts classes.jar, libs/*.jar, res/**, AndroidManifest.xml, R.txt; rewrites res/values*.xml for aapt1. */
  static void explode(Path aar, Path dest) throws Exception {
    Path stamp = dest.resolve(".stamp");
    // The stamp is written last, so an interrupted extraction leaves no stamp and is redone from
    // scratch; an AAR modified after its stamp is also re-extracted.
    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) return;
    deleteTree(dest);
    Files.createDirectories(dest);
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        // Parents are created per file, so directory entries are not needed; names containing ..
        // are skipped and never resolved against dest.
        if (e.isDirectory() || n.contains("..")) continue;
        boolean keep = n.equals("classes.jar") || n.equals("AndroidManifest.xml") || n.equals("R.txt")
            || (n.startsWith("libs/") && n.endsWith(".jar")) || n.startsWith("res/");
        if (!keep) continue;
        Path target = dest.resolve(n);
        Files.createDirectories(target.getParent());
        byte[] data = zin.readAllBytes();
        // Matches files directly inside res/values or a qualified folder such as res/values-v21,
        // not deeper ones.
        if (n.matches("res/values[^/]*/[^/]+\\.xml")) data = fixValues(data, aar + "!" + n);
        else if (n.matches("res/layout[^/]*/[^/]+\\.xml"))   // aapt1 wants @+id for an id first named further down
          data = new String(data, "UTF-8").replace("\"@id/", "\"@+id/").getBytes("UTF-8");
        Files.write(target, data);
      }
    }
    Files.writeString(stamp, "");
  }

  /** aapt2 accepts, aapt1 rejects: <id name=.../> in values; the same attr twice in one declare-styleable. */
  static byte[] fixValues(byte[] xml, String where) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Attributes are looked up below by their qualified name as written, for example
    // android:textSize.
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    Element root = doc.getDocumentElement();
    boolean changed = false;
    // Only direct children of the root are examined; nested elements are left unchanged.
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element)) continue;
      Element e = (Element) n;
      if (e.getTagName().equals("id")) {           // <id name="x"/>  ->  <item type="id" name="x"/>
        // The element keeps its name attribute, and type=id turns it into an id item.
        doc.renameNode(e, null, "item");
        e.setAttribute("type", "id");
        changed = true;
      } else if (e.getTagName().equals("declare-styleable")) {
        // seen.add is false for a repeat, so the first attr of each name stays and later ones are
        // collected. For a, b, a, only the third is removed, after the walk, so getNextSibling is
        // never read from a detached node.
        Set<String> seen = new HashSet<>();
        List<Node> dups = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
          if (c instanceof Element && ((Element) c).getTagName().equals("attr")
              && !seen.add(((Element) c).getAttribute("name"))) dups.add(c);
        for (Node d : dups) { e.removeChild(d); changed = true; }
        // Runs after de-duplication; without format, the attr refers to the framework's definition
        // instead of declaring a new one.
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())   // android:x may not be redefined
          if (c instanceof Element && ((Element) c).getTagName().equals("attr")
              && ((Element) c).getAttribute("name").startsWith("android:") && ((Element) c).hasAttribute("format")) {
            ((Element) c).removeAttribute("format");
            changed = true;
          }
      }
    }
    // An untouched file keeps its exact original bytes.
    if (!changed) return xml;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    t.transform(new DOMSource(doc), new StreamResult(bos));
    return bos.toByteArray();
  }

  /**
   * Covers both uses: android:foo= as an XML attribute, and name="android:foo" in styles or
   * styleables. Each match sets exactly one of the two groups.
   */
  static final Pattern ANDROID_ATTR_USE = Pattern.compile("android:([A-Za-z0-9_]+)\\s*=|name=\"android:([A-Za-z0-9_]+)\"");
  /**
   * Formats for missing attrs whose type is known; every other attr gets a broad union of formats.
   */
  static final Map<String, String> KNOWN_FORMATS = Map.of("lStar", "float");

  /**
   * framework-res.apk (Debian, API 29) lacks attrs added in API 30+ (e.g. android:lStar, used by androidx.core 1.7+).
   * aapt v1 cannot read the API 35 resources.arsc in android-all, so build a tiny extra "android" package
   * (aapt -x, package id 0x01) that defines just the missing attrs under their real ids, read from
   * android.R$attr in the android-all jar, and give it to aapt as a second -I.
   */
  static Path frameworkExtras(Path base, Path out, String fw, Path androidAll, List<String> resArgs) throws Exception {
    // Framework attr names are cached one per line, so aapt dump runs only when this file is
    // absent.
    Path fwAttrs = out.resolve("android-fw/framework-attrs.txt");
    Set<String> known = new HashSet<>();
    if (Files.isRegularFile(fwAttrs)) known.addAll(Files.readAllLines(fwAttrs));
    else {
      Process p = new ProcessBuilder("aapt", "dump", "resources", fw).redirectErrorStream(true).start();
      Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
        for (String line; (line = r.readLine()) != null; ) { Matcher m = spec.matcher(line); if (m.find()) known.add(m.group(1)); }
      }
      p.waitFor();
      Files.createDirectories(fwAttrs.getParent());
      Files.write(fwAttrs, new TreeSet<>(known));
    }
    SortedSet<String> missing = new TreeSet<>();
    // The app's res dir plus every main library res dir, taken from the odd indices of resArgs.
    List<Path> resDirs = new ArrayList<>(List.of(base.resolve("src/main/res")));
    for (int i = 1; i < resArgs.size(); i += 2) resDirs.add(Paths.get(resArgs.get(i)));
    for (Path dir : resDirs) {
      if (!Files.isDirectory(dir)) continue;
      try (Stream<Path> s = Files.walk(dir)) {
        for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = ANDROID_ATTR_USE.matcher(Files.readString(f));
          // An attribute absent from the framework dump, such as android:lStar= in a layout, lands
          // in the sorted missing set.
          while (m.find()) { String a = m.group(1) != null ? m.group(1) : m.group(2); if (!known.contains(a)) missing.add(a); }
        }
      }
    }
    // With nothing missing, neither an extra package nor the android-all jar is needed.
    if (missing.isEmpty()) return null;
    if (androidAll == null || !Files.isRegularFile(androidAll)) die("attrs " + missing + " are not in " + fw + "; pass the android-all jar");
    Map<String, Integer> ids = new TreeMap<>();
    // A null parent loader makes android.R$attr come from the jar alone, not from android classes
    // on this tool's classpath.
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
      Class<?> attr = Class.forName("android.R$attr", false, cl);
      for (String a : missing) {
        // The fields are static ints, so getInt(null) gives the real resource id; a name absent
        // there only warns and is left out of the package.
        try { ids.put(a, attr.getField(a).getInt(null)); }
        catch (NoSuchFieldException e) { System.err.println("android-prep: warning: android:" + a + " is not in android.R.attr of " + androidAll); }
      }
    }
    // The sorted name-to-id map as text is the cache key: the same attrs and ids reuse the built
    // apk, and any change rebuilds it.
    String key = ids.toString();
    Path dir = out.resolve("android-fw/extras"), apk = out.resolve("android-fw/framework-extras.apk"), keyFile = out.resolve("android-fw/extras.key");
    if (Files.isRegularFile(apk) && Files.isRegularFile(keyFile) && Files.readString(keyFile).equals(key)) return apk;
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
    StringBuilder attrs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
    ids.forEach((a, id) -> {
      attrs.append("  <attr name=\"").append(a).append("\" format=\"")
          .append(KNOWN_FORMATS.getOrDefault(a, "reference|string|integer|boolean|color|float|dimension|fraction")).append("\"/>\n");
      // public.xml pins each attr to its id from android.R$attr, so references compile to the ids
      // the runtime framework uses.
      pub.append("  <public type=\"attr\" name=\"").append(a).append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
    });
    Files.writeString(dir.resolve("res/values/attrs.xml"), attrs + "</resources>\n");
    Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
    // inheritIO sends this aapt run's output straight to the console, unfiltered.
    Process p = new ProcessBuilder("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()).inheritIO().start();
    if (p.waitFor() != 0) die("aapt failed building " + apk);
    // Written only after a successful build, so a failed build is retried on the next run.
    Files.writeString(keyFile, key);
    System.out.println("android-prep: framework extras for " + ids.keySet());
    return apk;
  }

  /** aapt writes a javadoc block per field; R.java shrinks ~5x without them (one copy per library package). */
  static void stripComments(Path gen) throws IOException {
    Pattern c = Pattern.compile("/\\*.*?\\*/\\s*", Pattern.DOTALL);
    try (Stream<Path> s = Files.walk(gen)) {
      for (Path f : s.filter(x -> x.getFileName().toString().equals("R.java")).collect(Collectors.toList()))
        Files.writeString(f, c.matcher(Files.readString(f)).replaceAll(""));
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts children before their parents, so each directory is empty when it is
      // deleted; a missing path is a no-op.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  /**
   * Exits the JVM with status 1, so no statement after a die call runs.
   */
  static void die(String msg) { System.err.println("android-prep: " + msg); System.exit(1); }
}
