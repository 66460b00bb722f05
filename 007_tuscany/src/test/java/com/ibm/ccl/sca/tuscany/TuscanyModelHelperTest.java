/*
 * Exercises TuscanyModelHelper from inside the plug-in's bundle through InEquinox. It loads
 * contributions from folders built out of /models resources, writes created or loaded composites
 * and contribution metadata into a workspace project and reads them back, and reads composite
 * names and WSDL on their own. File tests use per-test temporary folders, while workspace tests
 * share one project named models that project() creates when needed.
 */
package com.ibm.ccl.sca.tuscany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.assembly.ComponentReference;
import org.apache.tuscany.sca.assembly.ComponentService;
import org.apache.tuscany.sca.assembly.Composite;
import org.apache.tuscany.sca.contribution.Artifact;
import org.apache.tuscany.sca.contribution.Contribution;
import org.apache.tuscany.sca.contribution.namespace.DefaultNamespaceImportExportFactory;
import org.apache.tuscany.sca.contribution.namespace.NamespaceExport;
import org.apache.tuscany.sca.contribution.namespace.NamespaceImport;
import org.apache.tuscany.sca.interfacedef.Interface;
import org.apache.tuscany.sca.interfacedef.Operation;
import org.apache.tuscany.sca.interfacedef.wsdl.WSDLDefinition;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.osgi.util.NLS;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

/**
 * Behind the licence: loading contributions, writing created
 * models into a workspace project, peeking composite names and reading WSDL.
 */
@RunWith(InEquinox.class)
public class TuscanyModelHelperTest {

	/**
	 * Namespace that the sample models and created composites are expected to carry.
	 */
	private static final String SAMPLE = "http://sample"; //$NON-NLS-1$

	/**
	 * Gives each test a fresh directory that is deleted afterwards, so names such as calc or
	 * payment never meet leftovers.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private final TuscanyModelHelper helper = TuscanyModelHelper.getInstance();

	/**
	 * Copies classpath resource /models/<model> into folder under the same name and returns it;
	 * REPLACE_EXISTING lets a copy overwrite.
	 */
	private File copy(String model, File folder) throws Exception {
		File file = new File(folder, model);
		try (InputStream in = getClass().getResourceAsStream("/models/" + model)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return file;
	}

	/**
	 * Collects component names in getComponents order, so a whole ordered list such as
	 * [CalcComponent, AddComponent] can be compared.
	 */
	private static List<String> names(Composite composite) {
		List<String> names = new ArrayList<String>();
		for (Component component : composite.getComponents()) {
			names.add(component.getName());
		}
		return names;
	}

	/**
	 * Creates the project on first use; open runs every time because a newly created Eclipse
	 * project starts closed.
	 */
	private static IProject project() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("models");
		if (!project.exists()) {
			project.create(null);
		}
		project.open(null);
		return project;
	}

	/**
	 * Casts the matching artifact's model to Composite, or returns null when no URI matches, which
	 * fails the caller's first dereference.
	 */
	private static Composite composite(Contribution contribution, String uri) {
		for (Artifact artifact : contribution.getArtifacts()) {
			if (uri.equals(artifact.getURI())) {
				return (Composite) artifact.getModel();
			}
		}
		return null;
	}

	/**
	 * Loads one composite, writes it into folder and returns the written text as UTF-8; it reads
	 * Payment.composite, so it serves only the payment model.
	 */
	private String loadAndWrite(String location, String artifact, IFolder folder) throws Exception {
		Composite composite = (Composite) helper.loadComposite(location, Arrays.asList(URI.create(artifact))).get(0);
		assertTrue(helper.writeCompositeToFile(folder, composite).isOK());
		return new String(Files.readAllBytes(new File(folder.getFile("Payment.composite").getLocationURI()).toPath()), "UTF-8");
	}

	@Test
	public void loadsContributionFolderWithItsComposite() throws Exception {
		File folder = temp.newFolder("calc");
		copy("calc.composite", folder);

		// File.toURI of an existing directory ends in a slash, the same form later tests build by
		// appending / to workspace locations.
		Contribution contribution = helper.loadContribution(folder.toURI().toString(), "calc.composite");

		Composite calc = composite(contribution, "calc.composite");
		assertEquals(new QName(SAMPLE, "Calc"), calc.getName());
		assertEquals(Arrays.asList("CalcComponent", "AddComponent"), names(calc));
		assertEquals("CalcService", calc.getServices().get(0).getName());
		assertEquals("Log", calc.getReferences().get(0).getName());
		Component component = calc.getComponents().get(0);
		assertEquals("Calc", component.getServices().get(0).getName());
		assertEquals("adder", component.getReferences().get(0).getName());
	}

	@Test
	public void wsdlInterfaceInLoadedContributionHasThePortTypesOperations() throws Exception {
		File folder = temp.newFolder("payment");
		// Both files go into one contribution folder so the service interface can be resolved
		// against the WSDL loaded with it.
		copy("payment.wsdl", folder);
		copy("payment.composite", folder);

		Contribution contribution = helper.loadContribution(folder.toURI().toString(), "payment.composite");

		Interface payments = composite(contribution, "payment.composite").getServices().get(0).getInterfaceContract().getInterface();
		List<String> operations = new ArrayList<String>();
		for (Operation operation : payments.getOperations()) {
			operations.add(operation.getName());
		}
		assertEquals(Arrays.asList("pay", "refund"), operations);
	}

	@Test
	public void missingArtifactOrCompositeRejectedBySchemaGivesTheHelpersError() throws Exception {
		// System.err is swapped for a buffer to capture the helper's output, and restored in
		// finally so a failing assertion leaves it intact.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			// A plain relative location with a missing artifact must give null rather than throw;
			// the printed message is checked afterwards.
			assertNull(helper.loadContribution("calc", "nowhere.composite"));
			File folder = temp.newFolder("bad");
			// The root has a namespace but no name, which the test expects schema validation to
			// reject, again giving null.
			Files.write(new File(folder, "bad.composite").toPath(),
					"<composite xmlns='http://www.osoa.org/xmlns/sca/1.0' targetNamespace='http://sample'/>".getBytes("UTF-8"));
			assertNull(helper.loadContribution(folder.toURI().toString(), "bad.composite"));
		} finally {
			System.setErr(err);
		}
		String text = printed.toString("UTF-8");
		assertTrue(text, text.contains(NLS.bind(Messages.TuscanyModelHelper_2, "nowhere.composite")));
		assertTrue(text, text.contains("ContributionException"));
	}

	@Test
	public void writesCreatedCompositeIntoProjectFolderAndLoadsItBack() throws Exception {
		// Builds Shop in memory: Cart with a Java service and a catalog reference, then Catalog,
		// each with a Java implementation class.
		Composite composite = helper.createComposite(new QName(SAMPLE, "Shop"));
		Component cart = helper.createComponent("Cart");
		cart.setImplementation(helper.createJavaImplementation("sample.CartImpl"));
		ComponentService service = helper.createComponentService("Cart");
		service.setInterfaceContract(helper.createJavaInterfaceContract("sample.Cart"));
		cart.getServices().add(service);
		ComponentReference reference = helper.createComponentReference("catalog");
		cart.getReferences().add(reference);
		composite.getComponents().add(cart);
		Component catalog = helper.createComponent("Catalog");
		catalog.setImplementation(helper.createJavaImplementation("sample.CatalogImpl"));
		composite.getComponents().add(catalog);

		IFolder folder = project().getFolder("sca").getFolder("deployables");
		IStatus status = helper.writeCompositeToFile(folder, composite);

		assertTrue(status.toString(), status.isOK());
		// The file is expected to be named after the composite's local name plus .composite.
		assertTrue(folder.getFile("Shop.composite").exists());
		// getLocationURI has no trailing slash, so one is appended before the artifact URI
		// Shop.composite is passed with it.
		List<Object> models = helper.loadComposite(folder.getLocationURI().toString() + "/",
				Arrays.asList(URI.create("Shop.composite")));
		Composite read = (Composite) models.get(0);
		assertEquals(new QName(SAMPLE, "Shop"), read.getName());
		assertEquals(Arrays.asList("Cart", "Catalog"), names(read));
		assertEquals("catalog", read.getComponents().get(0).getReferences().get(0).getName());
	}

	@Test
	public void writingAWrittenCompositeAgainKeepsItAndItsPropertyValue() throws Exception {
		File folder = temp.newFolder("written");
		copy("payment.composite", folder);
		IFolder written = project().getFolder("written");

		String first = loadAndWrite(folder.toURI().toString(), "payment.composite", written);

		// The property value is expected as a street element in the SCA namespace holding Main 1,
		// right before the property closes.
		assertTrue(first, first.contains("><street xmlns=\"http://www.osoa.org/xmlns/sca/1.0\">Main 1</street></property>"));
		// The second pass reloads the written Payment.composite and writes it over itself;
		// identical text shows writing is stable across round trips.
		assertEquals(first, loadAndWrite(written.getLocationURI() + "/", "Payment.composite", written));
	}

	@Test
	public void contributionMetadataRoundTrips() throws Exception {
		DefaultNamespaceImportExportFactory factory = new DefaultNamespaceImportExportFactory();
		Contribution contribution = helper.createContribution();
		contribution.getDeployables().add(helper.createComposite(new QName(SAMPLE, "Shop")));
		NamespaceImport imported = factory.createNamespaceImport();
		imported.setNamespace("http://sample/catalog");
		contribution.getImports().add(imported);
		NamespaceExport exported = factory.createNamespaceExport();
		exported.setNamespace(SAMPLE);
		contribution.getExports().add(exported);

		IProject project = project();
		// Writes META-INF/sca-contribution.xml inside the project, then reads it back through the
		// IFile overload of loadContribution.
		IStatus status = helper.writeContributionToFile(project.getFolder("META-INF"), "sca-contribution.xml",
				contribution);
		assertTrue(status.toString(), status.isOK());

		Contribution read = helper.loadContribution(project.getFile("META-INF/sca-contribution.xml"));
		assertEquals(new QName(SAMPLE, "Shop"), read.getDeployables().get(0).getName());
		assertEquals("http://sample/catalog", ((NamespaceImport) read.getImports().get(0)).getNamespace());
		assertEquals(SAMPLE, ((NamespaceExport) read.getExports().get(0)).getNamespace());
	}

	@Test
	public void contributionMetadataWithACommentBeforeTheRootIsLoaded() throws Exception {
		IFile file = project().getFile("sca-contribution.xml");
		file.create(new ByteArrayInputStream(("<!-- deployables -->"
				+ "<contribution xmlns='http://www.osoa.org/xmlns/sca/1.0' xmlns:s='http://sample'>"
				+ "<deployable composite='s:Shop'/></contribution>").getBytes("UTF-8")), true, null);

		Contribution read = helper.loadContribution(file);

		assertEquals(new QName(SAMPLE, "Shop"), read.getDeployables().get(0).getName());
	}

	@Test
	public void peekQNameOfCompositeAndOfText() throws Exception {
		try (InputStream in = getClass().getResourceAsStream("/models/calc.composite")) {
			assertEquals(new QName(SAMPLE, "Calc"), helper.peekQName(in));
		}
		// For text that is not XML the expected result is a QName with empty namespace and local
		// part, not an exception.
		assertEquals(new QName(""), helper.peekQName(new ByteArrayInputStream("not XML".getBytes("UTF-8"))));
	}

	@Test
	public void loadsWsdlDefinitionFromFile() throws Exception {
		File wsdl = copy("calc.wsdl", temp.getRoot());

		WSDLDefinition definition = helper.loadRemoteWSDLDefinition(wsdl.toURI());

		assertEquals("http://sample/calc", definition.getNamespace());
		// The port type is checked only after loadDefinition(definition), the order this test
		// follows before using getDefinition.
		helper.loadDefinition(definition);
		assertNotNull(definition.getDefinition().getPortType(new QName("http://sample/calc", "Calc")));
	}
}
