/*
 * Runs as a standalone script. main reads three paths and unpacks the AARs only when the stamp
 * file's list of names differs or their outputs are gone. It then always calls runAapt, which does
 * its own freshness check, writes the Robolectric config and copies the sources for kotlinc. Every
 * method resolves paths against the static base and target, which main sets first, so no other
 * method may run before it. unpack sends each res XML through rewrite and collects macro bodies
 * for expandMacros. runAapt calls assets() for the pdf.js tree and rPackages for the extra R
 * packages, and reads the .unpacked stamp's time, so that stamp must exist by then.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin in generate-sources (JDK only):
 * 1. unpacks the classes of each AAR in target/aar (classes.jar, libs/*.jar) into target/aar-classes
 *    and links them into target/classes, so javac, kotlinc and surefire see them;
 * 2. copies each AAR's res/ into target/aar-res, rewritten so that Debian's aapt v1 links it;
 * 3. runs aapt: R for the app and for the library packages whose R classes library code reads,
 *    and target/resources.ap_, the resource apk that Robolectric loads;
 *    with the assets of src/main/assets and pdf.js (npm pdfjs-dist, packed into target/assets/pdfjs);
 * 4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric;
 * 5. copies the sources that are not on the pom's exclude list into target/kt-src, for kotlinc:
 *    the .kt files to compile, the .java files (src/main/java, stubs/java) for their symbols.
 * Usage: java build/Prepare.java BASEDIR TARGETDIR FRAMEWORK_RES_APK
 */
public class Prepare {
    /**
     * Absolute project directory and build directory from the first two arguments; main sets them
     * before any other method reads them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path frameworkRes = Paths.get(args[2]);
        Path aarDir = target.resolve("aar");
        // Stays empty when target/aar is missing; the list is sorted so the joined names compare
        // equal between runs, whatever order the directory listing returns.
        List<Path> aars = List.of();
        if (Files.exists(aarDir)) try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path stamp = target.resolve("aar-res/.unpacked");
        // One file name per line, e.g. a.aar and b.aar give "a.aar\nb.aar"; compared with the
        // stamp's text, so adding, removing or renaming an AAR forces a fresh unpack.
        String names = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        Path classes = target.resolve("classes");
        // Unpacks again when the stamp is missing or differs, or when target/classes/androidx or
        // aar-classes is gone, e.g. after classes alone was cleaned while aar-res stayed.
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(names) || !Files.exists(classes.resolve("androidx")) || !Files.exists(target.resolve("aar-classes"))) {
            // Clearing aar-res also removes the .rpackages cache, so rPackages scans again after
            // every unpack.
            deleteTree(target.resolve("aar-res"));
            deleteTree(target.resolve("aar-classes"));
            // Filled by rewrite with macro name to body across every AAR and expanded only after
            // all are unpacked, so a use in one AAR resolves against a definition from any AAR.
            Map<String, String> macros = new HashMap<>();
            for (Path aar : aars) unpack(aar, classes, macros);
            expandMacros(macros);
            // Written last: aar-res, and the old stamp with it, was deleted above, so a run that
            // fails midway leaves no stamp and the next run unpacks again.
            Files.writeString(stamp, names);
        }
        // Called whatever the stamp decided; runAapt skips aapt itself when its output is newer
        // than every input.
        runAapt(frameworkRes, aars, classes);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Backslashes become slashes because a backslash is an escape in a properties file; a
        // Windows path would otherwise be mangled.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_").toString().replace('\\', '/') + "\n");
        copyKotlin();
    }

    /** Classes of one AAR into target/classes; its res/ into target/aar-res/NAME/res, rewritten. */
    static void unpack(Path aar, Path classes, Map<String, String> macros) throws IOException {
        // Strips only a trailing .aar, e.g. foo.aar becomes foo; runAapt derives the same
        // directory name the same way to find this res.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path resOut = target.resolve("aar-res").resolve(name).resolve("res");
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Class jars are classes.jar and any jar under libs/; other entries are used only
                // if they are under res/.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            // Skips each jar's manifest and any entry whose name contains "..",
                            // which could resolve outside aar-classes or classes.
                            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.contains("..")) continue;
                            Path lib = target.resolve("aar-classes").resolve(cn); // library classes alone, for tools
                            Files.createDirectories(lib.getParent());
                            // Copies straight from the nested jar stream; a later jar's entry with
                            // the same name replaces an earlier one.
                            Files.copy(in, lib, StandardCopyOption.REPLACE_EXISTING);
                            Path out = classes.resolve(cn);
                            Files.createDirectories(out.getParent());
                            // createLink fails when the path already exists, so an older file or
                            // link from a previous run is removed first.
                            Files.deleteIfExists(out);
                            // A hard link to the aar-classes copy, so both trees share one file;
                            // it needs target on a single file system.
                            Files.createLink(out, lib);
                        }
                    }
                } else if (n.startsWith("res/") && !n.contains("..")) {
                    // The resource directory, e.g. values-v21 or layout, taken from res/DIR/FILE.
                    String dir = n.split("/")[1];
                    Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
                    // Drops directories qualified for API 30 or later: values-v31 gives 31 and is
                    // skipped, values-v30-land gives 30 and is skipped, values-v21 is kept.
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                    // The entry path without the leading "res/", e.g. res/values/values.xml goes
                    // to resOut/values/values.xml.
                    Path out = resOut.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only .xml files are rewritten; images and other binary files are copied byte
                    // for byte.
                    if (n.endsWith(".xml")) data = rewrite(dir, new String(data, StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, data);
                }
            }
        }
    }

    /**
     * Matches a definition whose body is plain text; a body holding another element does not match
     * and is left in the XML.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    /** The rewrites that make current androidx and material resources link with aapt v1. */
    static String rewrite(String dir, String xml, Map<String, String> macros) {
        // values* directories get the element rewrites; every other resource directory gets only
        // the @id change.
        if (dir.startsWith("values")) {
            // <id name="x"/> becomes <item type="id" name="x"/>; the next line does the same for
            // the empty open-and-close form.
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // Drops format from redeclared android: attrs, whether it follows or precedes name,
            // e.g. <attr name="android:alpha" format="float"/> becomes <attr
            // name="android:alpha"/>.
            xml = xml.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // A percentage dimen such as <dimen name="x">50%</dimen> becomes a fraction item that
            // holds 50%.
            xml = xml.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>(-?[0-9.]+%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Records each macro's trimmed body before the definitions are stripped; a later
            // definition of the same name overwrites the earlier one in the shared map.
            Matcher m = MACRO.matcher(xml);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            xml = MACRO.matcher(xml).replaceAll("");
            // lStar is unknown to API 29's framework: drop it from ColorStateListItem (R gets an alias)
            Matcher s = Pattern.compile("(<declare-styleable\\s+name=\"ColorStateListItem\"\\s*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(xml);
            // Rebuilds the text around the first ColorStateListItem styleable with only its
            // android:lStar attr removed; everything else is kept in place.
            if (s.find()) xml = xml.substring(0, s.start()) + s.group(1)
                    + s.group(2).replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "") + s.group(3) + xml.substring(s.end());
        } else {
            // Outside values, @id/ references become @+id/, so aapt declares an id where it is
            // used even when no values file defines it.
            xml = xml.replace("=\"@id/", "=\"@+id/");
        }
        return xml;
    }

    static void expandMacros(Map<String, String> macros) throws IOException {
        // With no macro defined by any AAR, @macro/ uses are left as they are.
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(target.resolve("aar-res"))) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path p : xmls) {
            String xml = Files.readString(p);
            if (!xml.contains("@macro/")) continue;
            // Up to five passes, so a macro whose body uses another macro expands through nested
            // levels; an unknown name becomes @null, which ends its chain.
            for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
                // quoteReplacement keeps a '$' or '\' in a macro body literal instead of reading
                // it as a group reference.
                xml = use.matcher(xml).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), "@null")));
            }
            // Only files that held a use get here, so other files keep their timestamps.
            Files.writeString(p, xml);
        }
    }

    /** The library packages whose R classes some library class reads. */
    static Set<String> rPackages(Path classes) throws IOException {
        // Cached inside aar-res, which main clears before each unpack, so the cache lasts exactly
        // as long as one unpacked set.
        Path cache = target.resolve("aar-res/.rpackages");
        if (Files.exists(cache)) return new TreeSet<>(Files.readAllLines(cache));
        Set<String> pkgs = new TreeSet<>();
        // Finds internal names such as androidx/appcompat/R$styleable; group 1 is the package with
        // slashes, at least two segments, the first starting with a lower-case letter.
        Pattern ref = Pattern.compile("([a-z][A-Za-z0-9_]*(?:/[A-Za-z0-9_]+)+)/R\\$[a-z]+");
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".class"))::iterator) {
                // ISO-8859-1 maps each byte to one char, so the ASCII class names in the constant
                // pool can be matched as text without decoding errors.
                String text = new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1);
                if (!text.contains("/R$")) continue;
                Matcher m = ref.matcher(text);
                while (m.find()) pkgs.add(m.group(1).replace('/', '.'));
            }
        }
        // The framework package and the app-side prefix are not passed as extra packages.
        pkgs.removeIf(p -> p.equals("android") || p.startsWith("com.dortato"));
        // The cache holds one package per line in sorted order, and the next call reads it back
        // into a TreeSet.
        Files.write(cache, pkgs);
        return pkgs;
    }

    static void runAapt(Path frameworkRes, List<Path> aars, Path classes) throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = assets();
        Path apk = target.resolve("resources.ap_");
        Path rDir = target.resolve("generated-sources/r");
        // Latest modification time among app res, assets, the manifest and the AAR stamp; the
        // stamp is rewritten on each unpack, so new AAR res forces aapt to run.
        long newest = Math.max(newest(appRes), Math.max(newest(assets), Files.getLastModifiedTime(manifest).toMillis()));
        newest = Math.max(newest, Files.getLastModifiedTime(target.resolve("aar-res/.unpacked")).toMillis());
        // Skips aapt only when both outputs exist and the apk is strictly newer than every input.
        if (Files.exists(apk) && Files.exists(rDir) && Files.getLastModifiedTime(apk).toMillis() > newest) return;
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m with -J writes R.java under rDir, -F writes the packaged resources, -I links against
        // the framework apk, and --auto-add-overlay lets later -S directories add resources the
        // earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes.toString(), "-J", rDir.toString(), "-F", apk.toString()));
        Set<String> pkgs = rPackages(classes);
        // Packages are joined with ':', e.g. androidx.core:androidx.appcompat, and each gets its
        // own R class with the same ids.
        if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // App res comes first, then each AAR's res in sorted order; aapt gives the earlier -S
        // directory priority when two define the same resource.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path aar : aars) {
            Path res = target.resolve("aar-res").resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")).resolve("res");
            if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Reads all output before waitFor, so a full pipe cannot stall aapt.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            // Deleting the apk on failure keeps the freshness check from skipping the next run.
            Files.deleteIfExists(apk);
            System.err.println(out);
            throw new IllegalStateException("aapt failed");
        }
        // core reads ColorStateListItem_android_lStar on SDK >= 31: point it at the lStar attribute
        try (Stream<Path> s = Files.walk(rDir)) {
            for (Path r : (Iterable<Path>) s.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
                String java = Files.readString(r);
                // Captures the indentation and whether the field is final, so the added line
                // matches it.
                Matcher m = Pattern.compile("(\\s*)public static (final )?int ColorStateListItem_lStar\\s*=\\s*[^;]+;").matcher(java);
                // Adds the alias only when lStar exists and the alias does not, so rerunning on
                // the same R.java does not add it twice.
                if (m.find() && !java.contains("ColorStateListItem_android_lStar")) {
                    // Inserts right after the lStar field, e.g. "public static final int
                    // ColorStateListItem_android_lStar = ColorStateListItem_lStar;".
                    java = java.substring(0, m.end()) + m.group(1) + "public static " + (m.group(2) == null ? "" : m.group(2))
                            + "int ColorStateListItem_android_lStar = ColorStateListItem_lStar;" + java.substring(m.end());
                    Files.writeString(r, java);
                }
            }
        }
    }

    /**
     * The pdfjs-dist version to pack; it also fixes the tarball name that npm pack writes.
     */
    static final String PDFJS = "3.11.174";

    /**
     * target/assets for aapt: a copy of src/main/assets plus pdfjs/, the pdf.js viewer that
     * DocumentViewActivity opens as pdfjs/web/viewer.html?file=URL. pdf.js comes from the npm
     * registry's pdfjs-dist (npm pack, once per build dir): its build/ (the library and worker),
     * web/ (the pdf_viewer components, their css and images), cmaps/ and standard_fonts/. pdfjs-dist
     * holds no viewer.html page, so this writes the page that opens ?file= with those components.
     */
    static Path assets() throws Exception {
        Path out = target.resolve("assets");
        Path src = base.resolve("src/main/assets");
        if (Files.isDirectory(src)) {
            try (Stream<Path> s = Files.walk(src)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    Path to = out.resolve(src.relativize(f).toString());
                    // Copies only files that are missing or older in target/assets;
                    // COPY_ATTRIBUTES keeps the source time, so the next run's comparison holds.
                    if (Files.exists(to) && Files.getLastModifiedTime(to).compareTo(Files.getLastModifiedTime(f)) >= 0) continue;
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        Path pdfjs = out.resolve("pdfjs");
        // viewer.html is written after every copy, so its presence marks a complete pdfjs tree and
        // skips the npm steps.
        if (Files.exists(pdfjs.resolve("web/viewer.html"))) return out;
        Path npm = target.resolve("npm");
        // Starts from an empty npm directory, so tar extracts only the tarball packed now.
        deleteTree(npm);
        Files.createDirectories(npm);
        run(npm, "npm", "pack", "--silent", "pdfjs-dist@" + PDFJS);
        // npm pack writes pdfjs-dist-VERSION.tgz, whose contents unpack under package/.
        run(npm, "tar", "xzf", "pdfjs-dist-" + PDFJS + ".tgz");
        Path pkg = npm.resolve("package");
        deleteTree(pdfjs);
        // Each path may be a file or a directory, since walking a regular file yields that file
        // alone; a path missing from the package makes Files.walk throw.
        for (String f : List.of("build/pdf.min.js", "build/pdf.worker.min.js", "web/pdf_viewer.js", "web/pdf_viewer.css", "web/images", "cmaps", "standard_fonts", "LICENSE")) {
            try (Stream<Path> s = Files.walk(pkg.resolve(f))) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // Keeps the package layout, e.g. package/build/pdf.min.js becomes
                    // pdfjs/build/pdf.min.js, which the relative ../build, ../cmaps and
                    // ../standard_fonts URLs in viewer.html depend on.
                    Path to = pdfjs.resolve(pkg.relativize(p).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // The page takes the PDF URL from ?file=, loads the worker, cmaps and fonts relative to
        // web/, and sets width-fitting scale once pages initialise.
        Files.writeString(pdfjs.resolve("web/viewer.html"), String.join("\n",
                "<!DOCTYPE html>",
                "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">",
                "<link rel=\"stylesheet\" href=\"pdf_viewer.css\">",
                "<style>body{margin:0;background:#525659}#viewerContainer{position:absolute;top:0;right:0;bottom:0;left:0;overflow:auto}</style>",
                "<script src=\"../build/pdf.min.js\"></script><script src=\"pdf_viewer.js\"></script></head>",
                "<body><div id=\"viewerContainer\"><div id=\"viewer\" class=\"pdfViewer\"></div></div>",
                "<script>",
                "pdfjsLib.GlobalWorkerOptions.workerSrc = '../build/pdf.worker.min.js';",
                "var eventBus = new pdfjsViewer.EventBus();",
                "var viewer = new pdfjsViewer.PDFViewer({container: document.getElementById('viewerContainer'), eventBus: eventBus});",
                "eventBus.on('pagesinit', function () { viewer.currentScaleValue = 'page-width'; });",
                "pdfjsLib.getDocument({url: new URLSearchParams(location.search).get('file'), cMapUrl: '../cmaps/', cMapPacked: true,",
                "    standardFontDataUrl: '../standard_fonts/'}).promise.then(function (doc) { viewer.setDocument(doc); });",
                "</script></body></html>", ""));
        // The npm directory is only scratch space; the next fetch recreates it.
        deleteTree(npm);
        return out;
    }

    static void run(Path dir, String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Stdout and stderr are merged and put in the exception message with the command.
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed:\n" + out);
    }

    /** The sources that the pom's exclude list doesn't name, into target/kt-src. */
    static void copyKotlin() throws IOException {
        // Collects <exclude> entries by regex from the whole pom, whatever element they sit in;
        // each is compared with a path relative to its source root, using '/' separators.
        String pom = Files.readString(base.resolve("pom.xml"));
        Set<String> excluded = new HashSet<>();
        Matcher m = Pattern.compile("<exclude>([^<]+)</exclude>").matcher(pom);
        while (m.find()) excluded.add(m.group(1).trim());
        Path out = target.resolve("kt-src");
        deleteTree(out);
        Files.createDirectories(out);
        // The roots share one output tree, so a later root's file replaces an earlier one with the
        // same relative path; generated R sources exist only after runAapt.
        for (Path src : List.of(base.resolve("src/main/java"), base.resolve("stubs/java"), target.resolve("generated-sources/r"))) {
            if (!Files.isDirectory(src)) continue;
            try (Stream<Path> s = Files.walk(src)) {
                for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java"))::iterator) {
                    String rel = src.relativize(p).toString().replace('\\', '/');
                    // Excluded paths and any file ending in .2.java are never copied.
                    if (excluded.contains(rel) || rel.endsWith(".2.java")) continue;
                    Path o = out.resolve(rel);
                    Files.createDirectories(o.getParent());
                    Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static long newest(Path dir) throws IOException {
        if (!Files.exists(dir)) return 0;
        try (Stream<Path> s = Files.walk(dir)) {
            // Includes directories themselves and gives 0 for a missing tree.
            return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each directory is empty
            // when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
