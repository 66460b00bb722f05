/*
 * Starts one embedded Tuscany domain for the whole class, contributes the metadata test folder to
 * it, and checks the metadata readers against that contribution. Most tests take the calculator
 * component from the shared contribution, or build components in memory with the assembly factory;
 * none of these built components is added to the domain. Six areas are covered: parsing service
 * metadata, choosing an introspector by implementation, recognising generated SDO types, finding
 * operations by name and parameter count, typing operations from business-logic files, and listing
 * logics from a folder or a nested archive. The static domain and contribution exist only between
 * loadContribution and close.
 */
package meta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.allavan.internal.sca.metadata.HttpServiceException;
import com.allavan.internal.sca.metadata.IComponentIntrospector;
import com.allavan.internal.sca.metadata.IOperation;
import com.allavan.internal.sca.metadata.IType;
import com.allavan.runtime.metadata.IOperationMetaData;
import com.peldelia.emf.core.process.TBusinessLogic;
import com.peldelia.ext.runtime.metadata.ServiceMetaData;
import com.peldelia.ext.sca.implementation.metadata.parser.ServiceMetaDataParser;
import com.peldelia.sca.http.service.meta.ComponentIntrospectorFactory;
import com.peldelia.sca.http.service.meta.EOSImplementationComponentIntrospector;
import com.peldelia.sca.http.service.meta.JavaImplementationComponentIntrospector;
import com.peldelia.sca.implementation.EOSImplementation;
import com.peldelia.sca.wsdl.BizRetrieverFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.tuscany.sca.assembly.AssemblyFactory;
import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.assembly.ComponentService;
import org.apache.tuscany.sca.assembly.Composite;
import org.apache.tuscany.sca.assembly.CompositeService;
import org.apache.tuscany.sca.assembly.DefaultAssemblyFactory;
import org.apache.tuscany.sca.contribution.Contribution;
import org.apache.tuscany.sca.host.embedded.impl.EmbeddedSCADomain;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Service metadata, component introspection and business-logic reading over a contribution
 * loaded by a Tuscany domain, which its contribution listener reports to ContributionTool.
 */
public class ServiceMetaDataTest {

    /**
     * Absolute, so the parser and the retrievers receive a complete path and the contribution URL
     * is built from it.
     */
    private static final File folder = new File("target/test-classes/metadata").getAbsoluteFile();
    /**
     * Builds the composites, services and components the factory test wires together.
     */
    private static final AssemblyFactory assembly = new DefaultAssemblyFactory();
    /**
     * Both fields are set once in loadContribution, read by every test through calculator(), and
     * released in close.
     */
    private static EmbeddedSCADomain domain;
    private static Contribution contribution;

    @BeforeClass
    public static void loadContribution() throws Exception {
        domain = new EmbeddedSCADomain(ServiceMetaDataTest.class.getClassLoader(), "http://localhost");
        // Started before contributing, because the contribution service used next belongs to the
        // running domain.
        domain.start();
        // the registered ContributionImportAllListener hands the contribution to ContributionTool
        contribution = domain.getContributionService().contribute("metadata", folder.toURI().toURL(), false);
    }

    @AfterClass
    public static void close() throws Exception {
        // The contribution is removed while the domain is still running, then the domain is
        // closed.
        domain.getContributionService().remove("metadata");
        domain.close();
    }

    private static Component calculator() {
        // Assumes the contribution's first deployable composite holds the calculator as its first
        // component.
        return contribution.getDeployables().get(0).getComponents().get(0);
    }

    /**
     * Each call builds a fresh component that exists only in memory; only its EOSImplementation
     * and that implementation's name set it apart.
     */
    private static Component logicComponent() {
        Component component = assembly.createComponent();
        component.setName("LogicComponent");
        EOSImplementation implementation = new EOSImplementation();
        implementation.setName("logic.Svc");
        component.setImplementation(implementation);
        return component;
    }

    @Test
    public void parseContributionDescribesEachComponentService() {
        // The parser reads the folder directly by path and does not use the running domain.
        ServiceMetaData[] services = new ServiceMetaDataParser().parseContribution(folder.getPath());
        assertEquals(1, services.length);
        assertEquals("CalculatorComponent/Calculator", services[0].getName());
        List<String> described = new ArrayList<String>();
        // Describes each operation as name, parameter types each followed by a space, closing
        // parenthesis, then return types, with [array] after array returns; add gives "add(int int
        // )int" and reset, having no return types, ends at ")".
        for (IOperationMetaData operation : services[0].getOperationMetaDatas()) {
            StringBuilder text = new StringBuilder(operation.getName()).append('(');
            for (int i = 0; i < operation.getParametersTypes().length; i++) {
                text.append(operation.getParametersTypes()[i].getJavaClassName()).append(' ');
            }
            text.append(")");
            for (int i = 0; i < operation.getReturnTypes().length; i++) {
                text.append(operation.getReturnTypes()[i].getJavaClassName())
                    .append(operation.getReturnTypes()[i].isArray() ? "[array]" : "");
            }
            described.add(text.toString());
        }
        // Sorted so the assertion does not depend on the order in which the parser lists
        // operations.
        java.util.Collections.sort(described);
        assertEquals("[add(int int )int, names(java.lang.String )java.lang.String[][array], reset()]", described.toString());
        // A folder that does not exist yields an empty array, not an exception.
        assertEquals(0, new ServiceMetaDataParser().parseContribution("no/such/folder").length);
        try {
            new ServiceMetaDataParser().parse();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void factoryPicksTheIntrospectorByImplementation() {
        // The second argument is a service name; with null the factory goes by the component's own
        // implementation, Java for the calculator and EOS for the logic component.
        assertTrue(ComponentIntrospectorFactory.createComponentIntrospector(calculator(), null)
            instanceof JavaImplementationComponentIntrospector);
        assertTrue(ComponentIntrospectorFactory.createComponentIntrospector(logicComponent(), null)
            instanceof EOSImplementationComponentIntrospector);

        // An outer component implemented by a composite, whose service named Calculator points to
        // a composite service promoting the calculator; asked for that name, the factory must
        // follow the promotion to the inner Java component.
        Composite composite = assembly.createComposite();
        CompositeService promoted = assembly.createCompositeService();
        promoted.setPromotedComponent(calculator());
        ComponentService service = assembly.createComponentService();
        service.setName("Calculator");
        service.setService(promoted);
        Component outer = assembly.createComponent();
        outer.setImplementation(composite);
        outer.getServices().add(service);
        assertTrue(ComponentIntrospectorFactory.createComponentIntrospector(outer, "Calculator")
            instanceof JavaImplementationComponentIntrospector);

        Component unknown = assembly.createComponent();
        // An anonymous implementation that is neither Java nor EOS; the loop expects
        // HttpServiceException both for it and for a null component.
        unknown.setImplementation(new org.apache.tuscany.sca.assembly.impl.ImplementationImpl() { });
        for (Component component : new Component[] {null, unknown}) {
            try {
                ComponentIntrospectorFactory.createComponentIntrospector(component, null);
                fail();
            } catch (HttpServiceException expected) {
            }
        }
    }

    @Test
    public void generatedDataTypesCountAsDataObjectsWithTheirEntityName() {
        // The generated types are registered in the default SDO context before any JavaType is
        // built from them.
        org.example.avail.AvailFactory.INSTANCE.register(commonj.sdo.impl.HelperProvider.getDefaultContext());
        IType generated = new com.allavan.internal.sca.metadata.JavaType(org.example.avail.AvailRequest.class);
        assertTrue(generated.isDataObject());
        // The expected name joins the namespace and the type name with a dot.
        assertEquals("http://www.example.org/avail.AvailRequest", generated.getDataObjectType());
        assertTrue(!new com.allavan.internal.sca.metadata.JavaType(String.class).isDataObject());
    }

    @Test
    public void javaOperationsAreFoundByNameAndParameterCount() {
        IComponentIntrospector introspector = ComponentIntrospectorFactory.createComponentIntrospector(calculator(), null);
        // The last argument is the parameter count, so only the two-parameter add matches, and it
        // yields exactly one operation.
        IOperation[] add = introspector.getOperations("Calculator", "add", 2);
        assertEquals(1, add.length);
        assertEquals(int.class, add[0].getParamTypes()[1].getTypeClass());
        // add has no three-parameter form, and twice has an int and a long overload with one
        // parameter each; the test expects both lookups to throw, so zero or several matches are
        // both refused.
        for (Object[] call : new Object[][] {{"add", 3}, {"twice", 1}}) {
            try {
                introspector.getOperations("Calculator", (String) call[0], (Integer) call[1]);
                fail(call[0] + " is not one operation");
            } catch (HttpServiceException expected) {
            }
        }
    }

    @Test
    public void logicOperationsAreTypedByTheirBusinessLogicFiles() {
        IComponentIntrospector introspector = ComponentIntrospectorFactory.createComponentIntrospector(logicComponent(), null);
        // Here the parameter and return types come from the logic files, not from a Java class:
        // int, int[] and long for add.
        IOperation add = introspector.getOperations("Svc", "add", 2)[0];
        IType[] params = add.getParamTypes();
        assertEquals(int.class, params[0].getTypeClass());
        assertTrue(params[0].isPrimitive());
        assertEquals(int[].class, params[1].getTypeClass());
        assertTrue(params[1].isArray());
        assertEquals(long.class, add.getReturnTypes()[0].getTypeClass());

        IOperation find = introspector.getOperations("Svc", "find", 1)[0];
        assertEquals(java.util.Date.class, find.getParamTypes()[0].getTypeClass());
        // A model type read from the logic file becomes a data-object type named by its qualified
        // class name.
        IType customer = find.getReturnTypes()[0];
        assertTrue(customer.isDataObject());
        assertEquals("com.foo.Customer", customer.getDataObjectType());
        // add exists only with two parameters and sum not at all, so both lookups with one
        // parameter must throw.
        for (String name : new String[] {"add", "sum"}) {
            try {
                introspector.getOperations("Svc", name, 1);
                fail(name);
            } catch (HttpServiceException expected) {
            }
        }
    }

    @Test
    public void retrieversReadThePublicLogicsFromAFolderAndANestedArchive() throws Exception {
        String componentFile = new File(folder, "logic/Svc.component").getPath();
        // The folder also holds hidden.biz and broken.biz, yet only add and find are expected
        // back, sorted by names().
        assertArrayEquals(new String[] {"add", "find"}, names(BizRetrieverFactory.getBizRetriever(componentFile).getBizs()));
        // A component file that does not exist gives an empty array rather than an exception.
        assertEquals(0, BizRetrieverFactory.getBizRetriever(new File(folder, "none.component").getPath()).getBizs().length);

        // Builds a jar in memory holding only the four .biz entries under logic/Svc/, with no
        // Svc.component entry, then stores it as lib/logic.jar in a zip on disk.
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        ZipOutputStream innerZip = new ZipOutputStream(inner);
        for (String name : new String[] {"add.biz", "find.biz", "hidden.biz", "broken.biz"}) {
            innerZip.putNextEntry(new ZipEntry("logic/Svc/" + name));
            innerZip.write(Files.readAllBytes(new File(folder, "logic/Svc/" + name).toPath()));
        }
        innerZip.close();
        File outer = new File("target/logic-app.zip").getAbsoluteFile();
        ZipOutputStream outerZip = new ZipOutputStream(new FileOutputStream(outer));
        outerZip.putNextEntry(new ZipEntry("lib/logic.jar"));
        outerZip.write(inner.toByteArray());
        outerZip.close();
        // Each "!/" steps one archive deeper: the outer zip file, the jar entry inside it, then
        // the component path inside the jar, whose logic/Svc/ folder beside it holds the .biz
        // entries.
        String url = "archive:file:" + outer.getPath() + "!/lib/logic.jar!/logic/Svc.component";
        assertArrayEquals(new String[] {"add", "find"}, names(BizRetrieverFactory.getBizRetriever(url).getBizs()));
        // Reading through the nested archive must leave no descriptor open on the outer zip.
        assertFalse(isOpen(outer));
        try {
            // A jar entry that does not exist surfaces as IOException from getBizs; the check
            // after it requires the outer zip to be closed on this failing path too.
            BizRetrieverFactory.getBizRetriever("archive:file:" + outer.getPath() + "!/lib/none.jar!/logic/Svc.component").getBizs();
            fail();
        } catch (java.io.IOException expected) {
        }
        assertFalse(isOpen(outer));
    }

    /**
     * Whether this process holds the file open, read from the links of Linux's /proc/self/fd.
     */
    private static boolean isOpen(File file) throws java.io.IOException {
        // Each entry is a link to an open file; getCanonicalPath resolves it to its target, which
        // is compared with the file's own canonical path.
        for (File descriptor : new File("/proc/self/fd").listFiles()) {
            if (file.getCanonicalPath().equals(descriptor.getCanonicalPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sorts the names so comparisons do not depend on the order the retriever returns logics.
     */
    private static String[] names(TBusinessLogic[] bizs) {
        String[] names = new String[bizs.length];
        for (int i = 0; i < bizs.length; i++) {
            names[i] = bizs[i].getName();
        }
        java.util.Arrays.sort(names);
        return names;
    }
}
