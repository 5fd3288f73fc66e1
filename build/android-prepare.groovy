// Runs inside Maven (gmavenplus-plugin, phase generate-sources) -- no Gradle, no Android SDK.
//  1. unpacks every resolved dependency of type "aar" to target/aar/<groupId>/<artifactId>/
//  2. puts each AAR's classes.jar (and libs/*.jar) on the compile/test classpath by adding
//     a synthetic "jar" artifact (same scope as the aar) to the project's resolved artifacts
//     (what maven-compiler-plugin, kotlin-maven-plugin, surefire and exec read)
//  3. runs Debian's aapt (API 29 framework-res) over app res + all AAR res
//     -> target/generated-sources/aapt/**/R.java (app + library packages) and target/app.ap_
//  4. writes com/android/tools/test_config.properties into target/test-classes for Robolectric
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor

def prop = { String k, String d -> (project.properties[k] ?: session.userProperties[k] ?: d) as String }
File basedir   = project.basedir
File target    = new File(project.build.directory)
File aarRoot   = new File(target, 'aar')
File genDir    = new File(target, 'generated-sources/aapt')
File apk       = new File(target, 'app.ap_')
File manifest  = new File(basedir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes    = new File(basedir, prop('android.res', 'src/main/res'))
File appAssets = new File(basedir, prop('android.assets', 'src/main/assets'))
String aapt    = prop('aapt.executable', 'aapt')
String fwRes   = prop('android.framework.res', '/usr/share/android-framework-res/framework-res.apk')

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

// ---------- 0: the sources that compile: src/main/java + stubs/src/main/java less ${src.excludes} ----------
File srcOut = new File(target, 'src')
def globs = prop('src.excludes', '').split(/[\s,]+/).findAll { it }.collect { g ->
    ~('^' + g.replace('.', '\\.').replace('**/', '\u0001').replace('**', '\u0002').replace('*', '[^/]*')
            .replace('\u0001', '(.*/)?').replace('\u0002', '.*') + '$') }
srcOut.deleteDir(); srcOut.mkdirs()
int copied = 0
[new File(basedir, 'src/main/java'), new File(basedir, 'stubs/src/main/java')].findAll { it.isDirectory() }.each { root ->
    root.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        String rel = root.toPath().relativize(f.toPath()).toString().replace('\\', '/')
        if (globs.any { rel ==~ it }) return
        File out = new File(srcOut, rel); out.parentFile.mkdirs(); out.bytes = f.bytes; copied++
    }
}
log.info("android-prepare: ${copied} source files (excluded: ${globs.size()} patterns)")

// ---------- 1+2: unpack AARs, add classes.jar to the classpath ----------
// AAR res/ is written for aapt2; make it digestible for aapt v1 (API 29)
def sanitize = { File resDir ->
    resDir.eachDirMatch(~/values.*/) { File vd ->
        vd.eachFileMatch(~/.*\.xml/) { File f ->
            String t = f.getText('UTF-8')
            String o = t
            // aapt1 knows only <item type="id" name="x"/>, not <id name="x"/>
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            // aapt1: format= on an android: attr inside declare-styleable = redefinition error
            t = t.replaceAll(/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")/, '$1$2')
            t = t.replaceAll(/(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"/, '$1')
            if (t != o) f.write(t, 'UTF-8')
        }
    }
}

def aars = project.artifacts.findAll { it.type == 'aar' }
def added = []
def libResDirs = []
def libPackages = new LinkedHashSet<String>()
aars.each { a ->
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}")
    File stamp = new File(dir, '.stamp')
    String key = "v2:${a.file.absolutePath}:${a.file.lastModified()}"
    if (!stamp.isFile() || stamp.text != key) {
        dir.deleteDir(); dir.mkdirs()
        File aar = a.file
        if (a.artifactId == 'refresh-layout-kernel') {   // support library -> AndroidX
            aar = new File(target, 'jetified-' + a.file.name)
            Processor.getField('Companion').get(null)
                    .createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, true, false, null)
                    .transform2([new FileMapping(a.file, aar)] as Set, false, false)
        }
        new ZipFile(aar).withCloseable { z ->
            z.entries().each { e ->
                if (e.isDirectory()) return
                String n = e.name
                if (n == 'classes.jar' || n == 'AndroidManifest.xml' || n == 'R.txt' ||
                        n.startsWith('res/') || n.startsWith('assets/') || (n.startsWith('libs/') && n.endsWith('.jar'))) {
                    File out = new File(dir, n); out.parentFile.mkdirs()
                    z.getInputStream(e).withCloseable { is -> out.withOutputStream { os -> os << is } }
                }
            }
        }
        if (new File(dir, 'res').isDirectory()) sanitize(new File(dir, 'res'))
        stamp.text = key
    }
    def jars = []
    if (new File(dir, 'classes.jar').isFile()) jars << new File(dir, 'classes.jar')
    File libs = new File(dir, 'libs')
    if (libs.isDirectory()) libs.eachFileMatch(~/.*\.jar/) { jars << it }
    jars.eachWithIndex { File j, int i ->
        def art = new DefaultArtifact(a.groupId, a.artifactId + (i == 0 ? '' : '-' + j.name - '.jar'),
                a.version, a.scope, 'jar', 'aar-classes', jarHandler)
        art.file = j
        added << art
    }
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) libResDirs << res
    File m = new File(dir, 'AndroidManifest.xml')
    File rtxt = new File(dir, 'R.txt')
    if (m.isFile() && rtxt.isFile() && rtxt.length() > 0) {   // library has resources -> needs an R class
        def pkg = (m.text =~ /package="([^"]+)"/)
        if (pkg.find()) libPackages << pkg.group(1)
    }
}
// Maven re-filters project.artifacts from the resolved set before every mojo
// (setArtifactFilter resets the cache), so extend the resolved set itself. This mojo runs
// with test-scope resolution, so project.artifacts == everything resolved.
project.setResolvedArtifacts(new LinkedHashSet(project.artifacts + added))
log.info("android-prepare: ${aars.size()} AARs, ${added.size()} jars added to classpath")

// ---------- 3a: stub "android" package with attrs newer than API 29 ----------
// AndroidX (core >= 1.6) declares <attr name="android:lStar"/> (API 31). Debian's aapt only has
// API-29 framework-res. Build a tiny extension package (aapt -x => package id 0x01, name "android")
// holding every android.R.attr of the android-all jar that framework-res lacks, with the real IDs
// fixed via <public>, and pass it as a second -I. aapt merges it into the 0x01 package group.
File stubDir = new File(target, 'android-stub')
File stubApk = new File(stubDir, 'android-stub.apk')
def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId.startsWith('android-all') }
if (androidAll == null) throw new RuntimeException('org.robolectric:android-all must be a (provided) dependency')
if (!stubApk.isFile() || stubApk.lastModified() < androidAll.file.lastModified()) {
    def fwAttrs = new HashSet<String>()
    def dump = new ProcessBuilder(aapt, 'dump', 'resources', fwRes).redirectErrorStream(true).start()
    dump.inputStream.eachLine { l -> def m = (l =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+):/); if (m.find()) fwAttrs << m.group(1) }
    dump.waitFor()
    def cl = new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null)
    def attrs = cl.loadClass('android.R$attr').declaredFields.findAll {
        java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == int.class && !fwAttrs.contains(it.name) &&
        ((it.getInt(null) >>> 16) == 0x0101)   // skip staged attrs living in other type ids (e.g. 0x01b7....)
    }.collectEntries { [(it.name): it.getInt(null)] }
    cl.close()
    stubDir.deleteDir(); new File(stubDir, 'res/values').mkdirs()
    new File(stubDir, 'AndroidManifest.xml').text = '<manifest package="android"/>\n'
    new File(stubDir, 'res/values/attrs.xml').text = '<resources>\n' + attrs.collect { n, id ->
        "  <attr name=\"${n}\"/>\n  <public type=\"attr\" name=\"${n}\" id=\"0x${Integer.toHexString(id)}\"/>\n" }.join('') + '</resources>\n'
    def sp = new ProcessBuilder(aapt, 'package', '-f', '-x', '-M', new File(stubDir, 'AndroidManifest.xml').path,
            '-S', new File(stubDir, 'res').path, '-F', stubApk.path).redirectErrorStream(true).start()
    def so = sp.inputStream.text
    if (sp.waitFor() != 0) throw new RuntimeException("aapt (android stub) failed:\n" + so)
    log.info("android-prepare: android-stub.apk with ${attrs.size()} post-API-29 attrs")
}

// ---------- 3: aapt ----------
String appPkg = (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
libPackages.remove(appPkg)
// packages whose R.java the first commit holds keep theirs; the former modules get their own R
libPackages.removeAll(['androidx.cardview', 'androidx.lifecycle.ktx', 'androidx.lifecycle.runtime',
        'androidx.lifecycle.viewmodel.ktx', 'androidx.lifecycle.viewmodel.savedstate', 'androidx.savedstate.ktx',
        'com.example.huawei'])
libPackages.addAll(['com.syvevik.hearing_plugin', 'com.elrario.mvvmlibrary'])
// aapt is fast (~1-2 s): always rerun
genDir.deleteDir(); genDir.mkdirs()
def cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-crunch',
           '-M', manifest.path, '-I', fwRes, '-I', stubApk.path, '-m', '-J', genDir.path, '-F', apk.path,
           '--output-text-symbols', target.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]          // first -S wins on conflicts
libResDirs.each { cmd += ['-S', it.path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
if (libPackages) cmd += ['--extra-packages', libPackages.join(':')]
log.info("android-prepare: " + cmd.join(' '))
def p = new ProcessBuilder(cmd as String[]).redirectErrorStream(true).start()
def outText = p.inputStream.text
int rc = p.waitFor()
outText = outText.readLines().findAll { !it.contains('ResourceType W') }.join('\n')  // stub-merge noise
if (outText.trim()) log.info(outText)
if (rc != 0) throw new RuntimeException("aapt failed (exit ${rc})")
project.addCompileSourceRoot(genDir.path)

// ---------- 4: Robolectric binary-resources config ----------
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_resource_apk=${apk.absolutePath}
android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${appAssets.absolutePath}
android_custom_package=${appPkg}
"""

// ---------- 5: the csenn_native stand-in (stubs/native) for java.library.path ----------
File nativeSrc = new File(basedir, 'stubs/native/csenn_native.c')
File nativeOut = new File(target, 'native/libcsenn_native.so')
if (nativeSrc.isFile() && (!nativeOut.isFile() || nativeOut.lastModified() < nativeSrc.lastModified())) {
    nativeOut.parentFile.mkdirs()
    String jdk = System.getProperty('java.home')
    def gp = new ProcessBuilder('gcc', '-shared', '-fPIC', '-O2', "-I${jdk}/include", "-I${jdk}/include/linux",
            '-o', nativeOut.path, nativeSrc.path, '-lm').redirectErrorStream(true).start()
    def go = gp.inputStream.text
    if (gp.waitFor() != 0) throw new RuntimeException("gcc (csenn_native) failed:\n" + go)
}

// ---------- 6: the local server (stubs/server) is compiled with the tests ----------
project.addTestCompileSourceRoot(new File(basedir, 'stubs/server/src/main/java').path)
