package com.ibm.ccl.sca.tuscany;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.wiring.FrameworkWiring;

/**
 * Starts Equinox with the plug-in com.ibm.ccl.sca.tuscany and the bundles it
 * needs, each found on the class path by its symbolic name. Run as a program,
 * it then starts the plug-in, as Eclipse does on its first use.
 */
public final class EquinoxHost {

	static final String PLUGIN = "com.ibm.ccl.sca.tuscany"; //$NON-NLS-1$
	static final String TESTS = "com.ibm.ccl.sca.tuscany.tests"; //$NON-NLS-1$

	/*
	 * SWT's classes, by the machine's processor
	 */
	private static final String SWT_FRAGMENT = "org.eclipse.swt.gtk.linux." //$NON-NLS-1$
			+ ("aarch64".equals(System.getProperty("os.arch")) ? "aarch64" : "x86_64"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	private static final String[] BUNDLES = { "org.osgi.util.function", "org.osgi.util.promise",
			"org.apache.felix.scr", "org.eclipse.equinox.common", "org.eclipse.core.jobs",
			"org.eclipse.equinox.registry", "org.osgi.service.prefs", "org.eclipse.equinox.preferences",
			"org.eclipse.core.contenttype", "org.eclipse.equinox.app", "org.eclipse.core.runtime",
			"org.eclipse.core.expressions", "org.eclipse.core.filesystem", "org.eclipse.core.resources",
			"org.eclipse.swt", SWT_FRAGMENT, "org.eclipse.core.commands", "org.eclipse.jface",
			"org.eclipse.ui.workbench.headless", "com.ibm.cic.licensing.common", "com.ibm.xml.xlxp2",
			"org.eclipse.wst.command.env.core", "com.ibm.ccl.sca.composite.emf", PLUGIN };

	private static BundleContext context;
	private static Path work;

	private EquinoxHost() {
	}

	/**
	 * Starts the framework once: installs the bundles, resolves them and
	 * starts all but the plug-in by their activation policy.
	 * 
	 * @param withTests
	 *            whether the test fragment of the plug-in is installed too,
	 *            with JUnit exported by the system bundle
	 */
	public static synchronized BundleContext start(boolean withTests) throws Exception {
		if (context != null) {
			return context;
		}
		work = Files.createTempDirectory("equinox-"); //$NON-NLS-1$
		Map<String, String> props = new HashMap<String, String>();
		props.put("osgi.install.area", work.toUri().toString()); //$NON-NLS-1$
		props.put("osgi.configuration.area", work.resolve("configuration").toUri().toString()); //$NON-NLS-1$ //$NON-NLS-2$
		props.put("osgi.instance.area", work.resolve("workspace").toUri().toString()); //$NON-NLS-1$ //$NON-NLS-2$
		props.put("osgi.noShutdown", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		props.put("eclipse.ignoreApp", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		props.put("osgi.compatibility.bootdelegation", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		props.put("eclipse.consoleLog", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		if (withTests) {
			// The plug-in starts lazily on its first class load, when its licence request is
			// refused; the tests then go on behind the refused start.
			props.put("osgi.compatibility.errorOnFailedStart", "false"); //$NON-NLS-1$ //$NON-NLS-2$
			props.put("org.osgi.framework.system.packages.extra", //$NON-NLS-1$
					"org.junit,org.junit.rules,org.junit.runner,org.junit.runner.notification,org.junit.runners,org.junit.runners.model"); //$NON-NLS-1$
		}
		EclipseStarter.setInitialProperties(props);
		context = EclipseStarter.startup(new String[0], null);
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				try {
					EclipseStarter.shutdown();
				} catch (Exception e) {
					// the work area goes all the same
				}
				delete(work.toFile());
			}
		});

		Map<String, File> found = bundlesOnClassPath();
		Map<String, Bundle> installed = new LinkedHashMap<String, Bundle>();
		for (String name : BUNDLES) {
			installed.put(name, install(name, found.get(name)));
		}
		if (withTests) {
			install(TESTS, found.get(TESTS));
		}
		context.getBundle(Constants.SYSTEM_BUNDLE_ID).adapt(FrameworkWiring.class).resolveBundles(null);
		for (Map.Entry<String, Bundle> entry : installed.entrySet()) {
			Bundle bundle = entry.getValue();
			if (bundle.getState() == Bundle.INSTALLED) {
				// starting an unresolved bundle throws the resolver's report of what it lacks
				bundle.start(Bundle.START_TRANSIENT);
			}
			if (!PLUGIN.equals(entry.getKey()) && bundle.getHeaders().get("Fragment-Host") == null) { //$NON-NLS-1$
				bundle.start(Bundle.START_ACTIVATION_POLICY);
			}
		}
		return context;
	}

	/**
	 * @return the installed bundle of the specified symbolic name
	 */
	public static Bundle bundle(String symbolicName) {
		for (Bundle bundle : context.getBundles()) {
			if (symbolicName.equals(bundle.getSymbolicName())) {
				return bundle;
			}
		}
		return null;
	}

	/**
	 * @return the folder of the framework's configuration and workspace
	 */
	public static Path workArea() {
		return work;
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	private static Bundle install(String name, File location) throws Exception {
		if (location == null) {
			throw new BundleException("Bundle " + name + " is not on the class path"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (location.isFile() && "dir".equals(manifest(location).getValue("Eclipse-BundleShape"))) { //$NON-NLS-1$ //$NON-NLS-2$
			location = unpack(location, work.resolve("plugins").resolve(name)); //$NON-NLS-1$
		}
		return context.installBundle("reference:" + location.toURI()); //$NON-NLS-1$
	}

	/*
	 * Lays out a bundle that wants to be a folder, as the installer of an
	 * Eclipse product does.
	 */
	private static File unpack(File jar, Path folder) throws IOException {
		try (JarFile file = new JarFile(jar)) {
			Enumeration<JarEntry> entries = file.entries();
			while (entries.hasMoreElements()) {
				JarEntry entry = entries.nextElement();
				Path target = folder.resolve(entry.getName()).normalize();
				if (!target.startsWith(folder)) {
					continue;
				}
				if (entry.isDirectory()) {
					Files.createDirectories(target);
				} else {
					Files.createDirectories(target.getParent());
					try (InputStream in = file.getInputStream(entry)) {
						Files.copy(in, target);
					}
				}
			}
		}
		return folder.toFile();
	}

	private static Map<String, File> bundlesOnClassPath() throws IOException {
		Map<String, File> result = new HashMap<String, File>();
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")); //$NON-NLS-1$ //$NON-NLS-2$
		for (String entry : classPath.split(File.pathSeparator)) {
			File file = new File(entry);
			Attributes attributes = file.exists() ? manifest(file) : null;
			String name = attributes == null ? null : attributes.getValue("Bundle-SymbolicName"); //$NON-NLS-1$
			if (name != null && !result.containsKey(name = name.split(";")[0].trim())) { //$NON-NLS-1$
				result.put(name, file);
			}
		}
		return result;
	}

	private static Attributes manifest(File location) throws IOException {
		if (location.isDirectory()) {
			File file = new File(location, "META-INF/MANIFEST.MF"); //$NON-NLS-1$
			if (!file.isFile()) {
				return null;
			}
			try (InputStream in = Files.newInputStream(file.toPath())) {
				return new Manifest(in).getMainAttributes();
			}
		}
		try (JarFile jar = new JarFile(location)) {
			Manifest manifest = jar.getManifest();
			return manifest == null ? null : manifest.getMainAttributes();
		}
	}

	/**
	 * Starts Equinox and the plug-in; prints why the plug-in did not start.
	 */
	public static void main(String[] args) throws Exception {
		try {
			start(false);
		} catch (Exception e) {
			e.printStackTrace();
			EclipseStarter.shutdown();
			System.exit(2);
		}
		Bundle plugin = bundle(PLUGIN);
		System.out.println("Equinox is running with " + context.getBundles().length + " bundles; starting " + PLUGIN); //$NON-NLS-1$ //$NON-NLS-2$
		int code = 0;
		try {
			plugin.start(Bundle.START_TRANSIENT);
			System.out.println(PLUGIN + " started"); //$NON-NLS-1$
		} catch (BundleException e) {
			System.out.println(PLUGIN + " did not start: " + e.getMessage()); //$NON-NLS-1$
			for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
				System.out.println("  caused by " + cause); //$NON-NLS-1$
			}
			code = 1;
		}
		EclipseStarter.shutdown();
		System.exit(code);
	}
}
