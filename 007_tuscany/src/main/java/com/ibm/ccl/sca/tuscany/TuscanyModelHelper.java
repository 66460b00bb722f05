package com.ibm.ccl.sca.tuscany;

import com.ibm.ccl.sca.tuscany.extension.ModuleActivatorExtension;
import com.ibm.xml.xlxp2.api.stax.XMLInputFactoryImpl;
import com.ibm.xml.xlxp2.api.stax.XMLOutputFactoryImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.tuscany.sca.assembly.AssemblyFactory;
import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.assembly.ComponentProperty;
import org.apache.tuscany.sca.assembly.ComponentReference;
import org.apache.tuscany.sca.assembly.ComponentService;
import org.apache.tuscany.sca.assembly.Composite;
import org.apache.tuscany.sca.assembly.CompositeReference;
import org.apache.tuscany.sca.assembly.CompositeService;
import org.apache.tuscany.sca.assembly.ConstrainingType;
import org.apache.tuscany.sca.assembly.DefaultAssemblyFactory;
import org.apache.tuscany.sca.assembly.DefaultExtensionFactory;
import org.apache.tuscany.sca.assembly.Reference;
import org.apache.tuscany.sca.assembly.Service;
import org.apache.tuscany.sca.assembly.xml.ComponentTypeDocumentProcessor;
import org.apache.tuscany.sca.assembly.xml.ComponentTypeProcessor;
import org.apache.tuscany.sca.assembly.xml.CompositeDocumentProcessor;
import org.apache.tuscany.sca.assembly.xml.CompositeModelResolver;
import org.apache.tuscany.sca.assembly.xml.CompositeProcessor;
import org.apache.tuscany.sca.assembly.xml.ConstrainingTypeDocumentProcessor;
import org.apache.tuscany.sca.assembly.xml.ConstrainingTypeModelResolver;
import org.apache.tuscany.sca.assembly.xml.ConstrainingTypeProcessor;
import org.apache.tuscany.sca.context.DefaultContextFactoryExtensionPoint;
import org.apache.tuscany.sca.contribution.Contribution;
import org.apache.tuscany.sca.contribution.ContributionFactory;
import org.apache.tuscany.sca.contribution.ContributionMetadata;
import org.apache.tuscany.sca.contribution.DefaultContributionFactory;
import org.apache.tuscany.sca.contribution.DefaultModelFactoryExtensionPoint;
import org.apache.tuscany.sca.contribution.ModelFactoryExtensionPoint;
import org.apache.tuscany.sca.contribution.namespace.DefaultNamespaceImportExportFactory;
import org.apache.tuscany.sca.contribution.namespace.impl.NamespaceExportProcessor;
import org.apache.tuscany.sca.contribution.namespace.impl.NamespaceImportProcessor;
import org.apache.tuscany.sca.contribution.processor.DefaultModelExtensionProcessorExtensionPoint;
import org.apache.tuscany.sca.contribution.processor.DefaultPackageProcessorExtensionPoint;
import org.apache.tuscany.sca.contribution.processor.DefaultStAXArtifactProcessorExtensionPoint;
import org.apache.tuscany.sca.contribution.processor.DefaultStAXAttributeProcessorExtensionPoint;
import org.apache.tuscany.sca.contribution.processor.DefaultURLArtifactProcessorExtensionPoint;
import org.apache.tuscany.sca.contribution.processor.DefaultValidatingXMLInputFactory;
import org.apache.tuscany.sca.contribution.processor.DefaultValidationSchemaExtensionPoint;
import org.apache.tuscany.sca.contribution.processor.ExtensiblePackageProcessor;
import org.apache.tuscany.sca.contribution.processor.ExtensibleStAXArtifactProcessor;
import org.apache.tuscany.sca.contribution.processor.ExtensibleURLArtifactProcessor;
import org.apache.tuscany.sca.contribution.processor.PackageProcessor;
import org.apache.tuscany.sca.contribution.processor.PackageProcessorExtensionPoint;
import org.apache.tuscany.sca.contribution.processor.StAXArtifactProcessorExtensionPoint;
import org.apache.tuscany.sca.contribution.processor.URLArtifactProcessorExtensionPoint;
import org.apache.tuscany.sca.contribution.processor.ValidatingXMLInputFactory;
import org.apache.tuscany.sca.contribution.processor.impl.FolderContributionProcessor;
import org.apache.tuscany.sca.contribution.processor.impl.JarContributionProcessor;
import org.apache.tuscany.sca.contribution.processor.xml.AnyAttributeProcessor;
import org.apache.tuscany.sca.contribution.processor.xml.AnyElementProcessor;
import org.apache.tuscany.sca.contribution.resolver.DefaultModelResolverExtensionPoint;
import org.apache.tuscany.sca.contribution.resolver.ModelResolverExtensionPoint;
import org.apache.tuscany.sca.contribution.service.ContributionException;
import org.apache.tuscany.sca.contribution.service.ContributionListenerExtensionPoint;
import org.apache.tuscany.sca.contribution.service.ContributionReadException;
import org.apache.tuscany.sca.contribution.service.ContributionService;
import org.apache.tuscany.sca.contribution.service.DefaultContributionListenerExtensionPoint;
import org.apache.tuscany.sca.contribution.service.ExtensibleContributionListener;
import org.apache.tuscany.sca.contribution.service.impl.ContributionRepositoryImpl;
import org.apache.tuscany.sca.contribution.service.impl.ContributionServiceImpl;
import org.apache.tuscany.sca.contribution.service.impl.PackageTypeDescriberImpl;
import org.apache.tuscany.sca.contribution.service.util.FileHelper;
import org.apache.tuscany.sca.contribution.xml.ContributionMetadataProcessor;
import org.apache.tuscany.sca.core.DefaultExtensionPointRegistry;
import org.apache.tuscany.sca.core.DefaultUtilityExtensionPoint;
import org.apache.tuscany.sca.core.ExtensionPointRegistry;
import org.apache.tuscany.sca.core.ModuleActivator;
import org.apache.tuscany.sca.core.assembly.ActivationException;
import org.apache.tuscany.sca.core.assembly.RuntimeAssemblyFactory;
import org.apache.tuscany.sca.core.invocation.DefaultProxyFactoryExtensionPoint;
import org.apache.tuscany.sca.core.invocation.MessageFactoryImpl;
import org.apache.tuscany.sca.definitions.xml.SCADefinitionsDocumentProcessor;
import org.apache.tuscany.sca.host.embedded.SCADomain;
import org.apache.tuscany.sca.implementation.java.JavaImplementation;
import org.apache.tuscany.sca.implementation.java.JavaImplementationFactory;
import org.apache.tuscany.sca.interfacedef.InterfaceContractMapper;
import org.apache.tuscany.sca.interfacedef.impl.InterfaceContractMapperImpl;
import org.apache.tuscany.sca.interfacedef.java.DefaultJavaInterfaceFactory;
import org.apache.tuscany.sca.interfacedef.java.JavaInterface;
import org.apache.tuscany.sca.interfacedef.java.JavaInterfaceContract;
import org.apache.tuscany.sca.interfacedef.wsdl.DefaultWSDLFactory;
import org.apache.tuscany.sca.interfacedef.wsdl.WSDLDefinition;
import org.apache.tuscany.sca.interfacedef.wsdl.WSDLInterface;
import org.apache.tuscany.sca.interfacedef.wsdl.WSDLInterfaceContract;
import org.apache.tuscany.sca.interfacedef.wsdl.xml.WSDLModelResolver;
import org.apache.tuscany.sca.policy.DefaultIntentAttachPointTypeFactory;
import org.apache.tuscany.sca.policy.DefaultPolicyFactory;
import org.apache.tuscany.sca.policy.Intent;
import org.apache.tuscany.sca.policy.PolicyFactory;
import org.apache.tuscany.sca.provider.DefaultProviderFactoryExtensionPoint;
import org.apache.tuscany.sca.xsd.xml.XSDModelResolver;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.wst.command.internal.env.core.common.StatusUtils;
import org.osgi.framework.Bundle;
import org.osoa.sca.ServiceRuntimeException;

/**
 * Helper singleton service for the loading of SCA Java models
 * 
 */
@SuppressWarnings("restriction")
public class TuscanyModelHelper {

	/*
	 * Singleton object
	 */
	private static TuscanyModelHelper instance;

	/**
	 * @return an instance of it (singleton)
	 */
	public synchronized static TuscanyModelHelper getInstance() {
		// The first call runs the whole setup. The method is synchronized, so concurrent first
		// calls share a single instance.
		if (instance == null) {
			instance = new TuscanyModelHelper();
		}
		return instance;
	}

	/*
	 * Runtime ClassLoader used to load Tuscany runtime class
	 */
	protected final ClassLoader runtimeClassLoader;
	/*
	 * Classloader of application classes
	 */
	protected final ClassLoader applicationClassLoader = Thread.currentThread().getContextClassLoader();

	/*
	 * Registry initialized during the setup and containing all the extension
	 * points
	 */
	protected ExtensionPointRegistry registry;
	/*
	 * Modules activated during the setup
	 */
	protected List<ModuleActivator> modules;

	/*
	 * Object which contains Tuscany factories
	 */
	protected DefaultAssemblyFactory factory = new DefaultAssemblyFactory();

	/*
	 * ContributionService used to contribute SCA contributions
	 */
	protected ContributionService contributionService;
	/**
	 * Factory to create Composite
	 */
	protected AssemblyFactory assemblyFactory;
	/*
	 * Mapper for interface contracts
	 */
	protected InterfaceContractMapper mapper;
	/**
	 * Factory to create Intent
	 */
	protected PolicyFactory policyFactory;

	/*
	 * SCA StAX processor used to parse .composite documents
	 */
	protected ExtensibleStAXArtifactProcessor staxProcessor;
	/*
	 * Contribution Factory creates Contribution model for .composite documents
	 */
	protected ContributionFactory contributionFactory;

	/*
	 * Document processor used to parse SCA documents
	 */
	protected ExtensibleURLArtifactProcessor documentProcessor;
	/*
	 * packageProcessor is used for processing SCA contributions
	 */
	protected PackageProcessor packageProcessor;
	/*
	 * ExtensionPoint used for StAX processors
	 */
	protected StAXArtifactProcessorExtensionPoint staxProcessors;

	/*
	 * Processor for SCA definitions documents
	 */
	protected SCADefinitionsDocumentProcessor definitionsDocumentProcessor;

	/*
	 * XMLInputFactory used to create XMLStreamReader to read SCA artifact
	 * files
	 */
	protected XMLInputFactory xmlInputFactory;
	/*
	 * XMLOutputFactory given to the StAX artifact processor
	 */
	protected XMLOutputFactory xmlOutputFactory;

	public ExtensionPointRegistry getRegistry() {
		return registry;
	}

	/*
	 * Constructor of TuscanyModelHelper
	 */
	public TuscanyModelHelper() {
		super();

		// The Tuscany runtime classes are loaded through the loader of SCADomain. The application
		// loader, by contrast, is the context class loader of the thread that created this
		// instance.
		runtimeClassLoader = SCADomain.class.getClassLoader();

		try {
			// A failure in setup is printed and rethrown as IllegalStateException, so no instance
			// is created and getInstance tries again on its next call.
			setup(runtimeClassLoader);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}

	/*
	 * Initialize TuscanyModelHelper with the specified runtimeClassLoader
	 * 
	 * @param runtimeClassLoader ClassLoader used to load class in Tuscany
	 * runtime
	 * 
	 * @throws ActivationException
	 */
	protected void setup(ClassLoader runtimeClassLoader) throws ActivationException {
		/*
		 * Create the extension point registry.
		 */
		registry = new DefaultExtensionPointRegistry();

		/*
		 * Create the default extension points.
		 */
		DefaultUtilityExtensionPoint utilityPoint = new DefaultUtilityExtensionPoint(this.registry);
		registry.addExtensionPoint(utilityPoint);
		mapper = new InterfaceContractMapperImpl();

		ModelFactoryExtensionPoint factories = new DefaultModelFactoryExtensionPoint();
		registry.addExtensionPoint(factories);

		DefaultContextFactoryExtensionPoint contextFactoryExtensionPoint = new DefaultContextFactoryExtensionPoint(this.registry);
		registry.addExtensionPoint(contextFactoryExtensionPoint);

		factories.addFactory(new MessageFactoryImpl());

		DefaultProxyFactoryExtensionPoint proxyFactoryExtensionPoint = new DefaultProxyFactoryExtensionPoint(registry);
		registry.addExtensionPoint(proxyFactoryExtensionPoint);

		/*
		 * Create the model factories.
		 */
		assemblyFactory = new RuntimeAssemblyFactory();
		factories.addFactory(assemblyFactory);
		policyFactory = new DefaultPolicyFactory();
		factories.addFactory(policyFactory);
		factories.addFactory(new DefaultIntentAttachPointTypeFactory());
		contributionFactory = new DefaultContributionFactory();
		factories.addFactory(contributionFactory);
		factories.addFactory(new DefaultNamespaceImportExportFactory());

		/*
		 * Create the XML input factory.
		 */
		xmlInputFactory = new XMLInputFactoryImpl();

		/*
		 * Retrieve sca.xsd
		 */
		Bundle bundle = Platform.getBundle("com.ibm.ccl.sca.composite.emf"); //$NON-NLS-1$
		URL entry = bundle.getEntry("/SCASchemas/sca.xsd"); //$NON-NLS-1$
		String schemaString = ""; //$NON-NLS-1$
		try {
			// FileLocator.toFileURL gives the schema a file: URL the parser can open. Any failure
			// here, including a missing bundle entry, is ignored and schemaString stays as it was.
			schemaString = FileLocator.toFileURL(entry).toString();
		} catch (Exception e) {
		}

		/*
		 * create SchemaExtension point
		 */
		DefaultValidationSchemaExtensionPoint validationSchemaExtPt = new DefaultValidationSchemaExtensionPoint();
		validationSchemaExtPt.addSchema(schemaString);
		// The validating factory wraps xmlInputFactory. Registering it below is what lets the
		// later getFactory(ValidatingXMLInputFactory.class) lookups find it, so those lookups must
		// run after that registration.
		DefaultValidatingXMLInputFactory validatingFactory = new DefaultValidatingXMLInputFactory(this.xmlInputFactory,
				validationSchemaExtPt, null);
		xmlOutputFactory = new XMLOutputFactoryImpl();

		factories.addFactory(xmlInputFactory);
		factories.addFactory(validatingFactory);
		factories.addFactory(xmlOutputFactory);

		/*
		 * Create the StAX artifact processor extension point and the artifact
		 * processors.
		 */
		DefaultStAXArtifactProcessorExtensionPoint staxProcessors = new DefaultStAXArtifactProcessorExtensionPoint(
				registry);
		registry.addExtensionPoint(staxProcessors);
		// The processors the Tuscany jars declare are discovered on the first lookup and would then
		// replace those registered below; looking one up now lets the registered ones replace them.
		staxProcessors.getProcessor(Composite.class);
		DefaultStAXAttributeProcessorExtensionPoint staxAttributeProcessors = new DefaultStAXAttributeProcessorExtensionPoint(
				registry);
		registry.addExtensionPoint(staxAttributeProcessors);

		DefaultModelExtensionProcessorExtensionPoint modelExtensionProcessorExtensionPoint = new DefaultModelExtensionProcessorExtensionPoint(
				registry);
		registry.addExtensionPoint(modelExtensionProcessorExtensionPoint);

		/*
		 * Abstract factory to create ExtensionType with an instance Class
		 */
		DefaultExtensionFactory extFactory = new DefaultExtensionFactory();
		factories.addFactory(extFactory);

		AnyAttributeProcessor attributeProcessor = new AnyAttributeProcessor(factories, null);
		staxAttributeProcessors.addArtifactProcessor(attributeProcessor);

		AnyElementProcessor anyElementProcessor = new AnyElementProcessor(factories, null);
		staxProcessors.addArtifactProcessor(anyElementProcessor);
		// The extensible processor dispatches to the processors in staxProcessors by element name.
		// It has to exist before the composite, componentType and constrainingType processors,
		// because they take it to read and write nested elements.
		staxProcessor = new ExtensibleStAXArtifactProcessor(staxProcessors, xmlInputFactory, xmlOutputFactory, null);
		staxProcessors.addArtifactProcessor(new CompositeProcessor(registry, staxProcessor, attributeProcessor, null));
		staxProcessors.addArtifactProcessor(new ComponentTypeProcessor(assemblyFactory, policyFactory,
				staxProcessor, attributeProcessor, null));
		staxProcessors
				.addArtifactProcessor(new ConstrainingTypeProcessor(assemblyFactory, policyFactory,
						staxProcessor, null));

		staxProcessors.addArtifactProcessor(new ContributionMetadataProcessor(assemblyFactory, contributionFactory,
				staxProcessor, null));
		staxProcessors.addArtifactProcessor(new NamespaceImportProcessor(factories, null));
		staxProcessors.addArtifactProcessor(new NamespaceExportProcessor(factories, null));

		/*
		 * Create the URL artifact processor extension point and the artifact
		 * processors.
		 */
		URLArtifactProcessorExtensionPoint documentProcessors = new DefaultURLArtifactProcessorExtensionPoint(registry);
		registry.addExtensionPoint(documentProcessors);
		// The document processors below read through the validating factory, so documents are
		// checked against the schema registered above.
		XMLInputFactory inputFactory = factories.getFactory(ValidatingXMLInputFactory.class);
		documentProcessors.addArtifactProcessor(new CompositeDocumentProcessor(staxProcessor, inputFactory,
				new ArrayList<Object>(), null));
		documentProcessors.addArtifactProcessor(new ComponentTypeDocumentProcessor(staxProcessor, inputFactory, null));
		documentProcessors
				.addArtifactProcessor(new ConstrainingTypeDocumentProcessor(staxProcessor, inputFactory, null));

		/*
		 * Create the package processor extension point and the package
		 * processors.
		 */
		PackageProcessorExtensionPoint packageProcessors = new DefaultPackageProcessorExtensionPoint();
		registry.addExtensionPoint(packageProcessors);
		// Both jar and folder contributions are handled; the describer decides which processor
		// applies to a given location.
		packageProcessors.addPackageProcessor(new JarContributionProcessor());
		packageProcessors.addPackageProcessor(new FolderContributionProcessor());

		/*
		 * Create the artifact processors.
		 */
		documentProcessor = new ExtensibleURLArtifactProcessor(documentProcessors, null);
		/*
		 * Create the package processor with a package type describer
		 */
		PackageTypeDescriberImpl describer = new PackageTypeDescriberImpl();
		packageProcessor = new ExtensiblePackageProcessor(packageProcessors, describer, null);

		ModelResolverExtensionPoint modelResolverExtensionPoint = new DefaultModelResolverExtensionPoint();
		registry.addExtensionPoint(modelResolverExtensionPoint);
		// Resolvers are registered per model class, so composites and constraining types each get
		// their own resolver type.
		modelResolverExtensionPoint.addResolver(Composite.class, CompositeModelResolver.class);
		modelResolverExtensionPoint.addResolver(ConstrainingType.class, ConstrainingTypeModelResolver.class);

		/*
		 * Create the default provider factory registry
		 */
		DefaultProviderFactoryExtensionPoint providerFactoryExtensionPoint = new DefaultProviderFactoryExtensionPoint(
				registry);
		registry.addExtensionPoint(providerFactoryExtensionPoint);

		/*
		 * Create contribution listener extension point
		 */
		registry.addExtensionPoint(new DefaultContributionListenerExtensionPoint(registry));

		// Modules start last, after every extension point above exists, because each activator
		// receives this registry and may look up or add to those points.
		this.modules = startModules(registry);
	}

	/**
	 * Start runtime modules with the specified registry
	 * 
	 * @return
	 */
	private List<ModuleActivator> startModules(ExtensionPointRegistry registry) throws ActivationException {

		List<ModuleActivator> modules = getServices(ModuleActivator.class);
		for (ModuleActivator activator : modules) {
			activator.start(registry);
		}
		return modules;

	}

	public <T> List<T> getServices(Class<T> serviceClass) {
		List<T> instances = new ArrayList<T>();

		try {
			for (ModuleActivatorExtension extension : Activator.getInstance().getModuleActivatorExtensionRegistry()
					.getExtensions()) {
				// An extension whose activator is not a serviceClass throws ClassCastException
				// here. Any failure aborts the whole list and is rethrown as
				// IllegalStateException, so startModules starts nothing.
				instances.add(serviceClass.cast(extension.createModuleActivator()));
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
		return instances;
	}

	/*
	 * Process artifact model reading over the list of specified artifacts to
	 * read
	 * 
	 * @param contributionLocation
	 * 
	 * @param artifacts
	 * 
	 * @return
	 * 
	 * @throws ContributionException
	 * 
	 * @throws MalformedURLException
	 * 
	 * @throws URISyntaxException
	 */
	private List<Object> processReadPhase(String contributionLocation, List<URI> artifacts)
			throws ContributionException, MalformedURLException, URISyntaxException {

		List<Object> models = new ArrayList<Object>();
		// The URI constructor percent-encodes characters that are not legal in a URI, so
		// contributionLocation must already carry a scheme. For example, "file:/tmp/my proj/"
		// becomes "file:/tmp/my%20proj/". A location without a scheme gives a relative URI, and
		// toURL then throws IllegalArgumentException.
		URL contributionURL = new URI(null, contributionLocation, null).toURL();
		for (URI artifact : artifacts) {
			URL artifactURL = packageProcessor.getArtifactURL(contributionURL, artifact);
			// One model is read per artifact, in list order. The artifact URL is resolved by the
			// package processor, so the same code serves folder and jar contributions. A failure
			// on any artifact stops the loop.
			models.add(documentProcessor.read(contributionURL, artifact, artifactURL));
		}

		return models;
	}

	
	
	// /////////////////////////////////////////////
	/*
	 * Methods to create model objects
	 */
	// //////////////////////////////////////////////////
	/**
	 * Create an empty Contribution
	 * 
	 * @return
	 */
	public Contribution createContribution() {
		return contributionFactory.createContribution();
	}
	
	/**
	 * Creates an instance of Composite with the specified QName
	 * 
	 * @param name
	 * @return
	 */
	public Composite createComposite(QName name) {
		// Composites, components, services, references and properties built by these methods come
		// from the DefaultAssemblyFactory field, not from the RuntimeAssemblyFactory registered in
		// setup.
		Composite composite = this.factory.createComposite();
		composite.setName(name);
		return composite;
	}

	/**
	 * Create a list of Intents from list of names
	 * 
	 * @param intentList
	 * @return
	 */
	public List<Intent> createListOfIntents(List<QName> intentList) {
		List<Intent> result = new ArrayList<Intent>();
		for (QName qname : intentList) {
			Intent intent = policyFactory.createIntent();
			String namespace = qname.getNamespaceURI();
			// QName never holds a null namespace, so comparing with "" is enough. An intent named
			// without a namespace is placed in the SCA 1.0 namespace, while one with a namespace
			// keeps it.
			if (namespace.equals("")) { //$NON-NLS-1$
				qname = new QName("http://www.osoa.org/xmlns/sca/1.0", qname.getLocalPart()); //$NON-NLS-1$
			}
			intent.setName(qname);
			result.add(intent);
		}
		return result;
	}

	/**
	 * Creates a Component with the specified name
	 * 
	 * @param name
	 * @return
	 */
	public Component createComponent(String name) {
		Component component = this.factory.createComponent();
		component.setName(name);
		return component;
	}

	/**
	 * Creates a Service with the specified name
	 * 
	 * @param name
	 * @return
	 */
	public Service createService(String name) {
		Service service = this.factory.createService();
		service.setName(name);
		return service;
	}

	/**
	 * Creates a WSDL interface contract with an empty WSDL interface
	 * 
	 * @return
	 */
	public WSDLInterfaceContract createWSDLInterfaceContract() {
		ModelFactoryExtensionPoint factories = this.registry.getExtensionPoint(ModelFactoryExtensionPoint.class);
		DefaultWSDLFactory wsdlFactory = new DefaultWSDLFactory(factories);
		WSDLInterfaceContract wsdlIntContract = wsdlFactory.createWSDLInterfaceContract();
		WSDLInterface wsdlInt = wsdlFactory.createWSDLInterface();
		wsdlIntContract.setInterface(wsdlInt);
		return wsdlIntContract;
	}
	
	/**
	 * Creates a Java interface contract, not resolved
	 * 
	 * @param name
	 * @return
	 */
	public JavaInterfaceContract createJavaInterfaceContract(String name) {
		DefaultJavaInterfaceFactory javaFactory = new DefaultJavaInterfaceFactory();
		JavaInterfaceContract javaIntContract = javaFactory.createJavaInterfaceContract();
		JavaInterface javaInt = javaFactory.createJavaInterface();
		// Marked unresolved so that it is resolved later by its name; no class is loaded here.
		javaInt.setUnresolved(true);
		javaInt.setName(name);
		javaIntContract.setInterface(javaInt);
		return javaIntContract;
	}

	public JavaImplementation createJavaImplementation(String classname) {
		ModelFactoryExtensionPoint factories = this.registry.getExtensionPoint(ModelFactoryExtensionPoint.class);
		JavaImplementationFactory implFactory = factories.getFactory(JavaImplementationFactory.class);
		JavaImplementation impl = implFactory.createJavaImplementation();
		// Left unresolved in the same way; only the class name is recorded.
		impl.setUnresolved(true);
		impl.setName(classname);
		return impl;
	}

	/**
	 * Creates a CompositeService element with the specified name
	 * 
	 * @param name
	 * @return
	 */
	public CompositeService createCompositeService(String name) {
		CompositeService compositeService = this.factory.createCompositeService();
		compositeService.setName(name);
		return compositeService;
	}

	/**
	 * Creates a CompositeReference element with the specified name
	 * 
	 * @param name
	 * @return
	 */
	public CompositeReference createCompositeReference(String name) {
		CompositeReference compositeReference = this.factory.createCompositeReference();
		compositeReference.setName(name);
		return compositeReference;
	}

	/**
	 * Creates a ComponentProperty element with the specified name
	 * 
	 * @param name
	 * @return
	 */
	public ComponentProperty createComponentProperty(String name) {
		ComponentProperty property = this.factory.createComponentProperty();
		property.setName(name);
		return property;
	}

	/**
	 * Creates a ComponentReference with the specified name
	 * 
	 * @param name
	 * @return
	 */
	public ComponentReference createComponentReference(String name) {
		ComponentReference reference = this.factory.createComponentReference();
		reference.setName(name);
		return reference;
	}

	/**
	 * Creates a ComponentService with the specified name
	 * 
	 * @param name
	 * @return
	 */
	public ComponentService createComponentService(String name) {
		ComponentService service = this.factory.createComponentService();
		service.setName(name);
		return service;
	}

	/**
	 * create a Reference element with the specified name
	 * 
	 * @param name
	 * @return
	 */
	public Reference createReference(String name) {
		Reference reference = this.factory.createReference();
		reference.setName(name);
		return reference;
	}

	// ///////////////////////////////
	/*
	 * Methods to load structural resources from M2=> URI or remote location.
	 */
	// //////////////////////////////
	/**
	 * Load a remote WSDL file at the specified uri
	 * 
	 * @param uri
	 * @return
	 */
	public WSDLDefinition loadRemoteWSDLDefinition(URI uri) {
		try {
			// Read by URL alone, with no contribution or artifact URI. Any failure is printed and
			// null is returned.
			return documentProcessor.read(null, null, uri.toURL(), WSDLDefinition.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Load all the associated WSDL Definitions of an WSDL Definition, store
	 * them in the resolver. WSDLInterface is WSDL Port Type
	 * 
	 * @param wsdl
	 */
	public void loadDefinition(WSDLDefinition wsdl) {
		ModelFactoryExtensionPoint mfep = registry.getExtensionPoint(ModelFactoryExtensionPoint.class);
		Contribution contribution = createContribution();
		contribution.setModelResolver(new XSDModelResolver(contribution, mfep));
		// The resolver and contribution are local to this call, so only changes made to the passed
		// definition, or to objects it references, outlast it.
		WSDLModelResolver resolver = new WSDLModelResolver(contribution, mfep);
		resolver.addModel(wsdl);
		resolver.resolveModel(WSDLDefinition.class, wsdl);
	}

	/**
	 * Loads all the specified artifacts of a contribution
	 * 
	 * @param contributionLocation
	 * @param artifacts
	 * @return
	 */
	public List<Object> loadArtifact(String contributionLocation, List<URI> artifacts) {

		try {
			// Any failure discards the models already read and yields an empty list, the same
			// result as an empty artifacts list.
			return processReadPhase(contributionLocation, artifacts);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return new ArrayList<Object>();
	}

	/**
	 * Loads a composite structural resource in contributionLocation (folder or
	 * Jar) at the specified artifact location
	 * 
	 * @param contributionLocation
	 * @param artifacts
	 *            String URL to the the localization of the composite file in
	 *            contributionLocation
	 * @return
	 */
	public List<Object> loadComposite(String contributionLocation, List<URI> artifacts) {
		try {
			return processReadPhase(contributionLocation, artifacts);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<Object>();
	}

	/**
	 * Reads the targetNamespace and name attributes of the root element of
	 * the specified stream
	 * 
	 * @param stream
	 * @return the QName, or an empty QName if the stream cannot be parsed
	 */
	public QName peekQName(InputStream stream) {
		XMLStreamReader reader = null;
		try {
			reader = xmlInputFactory.createXMLStreamReader(stream);
			// nextTag skips the prolog, whitespace and comments to reach the root start element.
			// Non-whitespace text before the root throws XMLStreamException. For example,
			// <composite targetNamespace="urn:x" name="C"> gives {urn:x}C, and a missing attribute
			// becomes "".
			reader.nextTag();

			String ns = reader.getAttributeValue(null, "targetNamespace"); //$NON-NLS-1$
			if (ns == null) {
				ns = ""; //$NON-NLS-1$
			}

			String name = reader.getAttributeValue(null, "name"); //$NON-NLS-1$
			if (name == null) {
				name = ""; //$NON-NLS-1$
			}
			return new QName(ns, name);

		} catch (XMLStreamException e) {

		} finally {
			closeIt(reader);

		}

		// Reached only after a parse failure. The stream itself is left open for the caller, since
		// closing the reader does not close it.
		return new QName(""); //$NON-NLS-1$

	}

	/**
	 * Load the contribution metadata document of the specified IFile in a
	 * Contribution model.
	 * 
	 * @param file
	 * @return
	 * @throws CoreException
	 * @throws XMLStreamException
	 * @throws ContributionReadException
	 */
	public Contribution loadContribution(IFile file) throws CoreException, XMLStreamException,
			ContributionReadException {

		InputStream stream = null;
		XMLStreamReader reader = null;
		try {
			stream = file.getContents();

			ModelFactoryExtensionPoint factories = this.registry.getExtensionPoint(ModelFactoryExtensionPoint.class);
			XMLInputFactory inputFactory = factories.getFactory(ValidatingXMLInputFactory.class);

			reader = inputFactory.createXMLStreamReader(stream);

			// nextTag skips the prolog, whitespace, comments and processing instructions to reach
			// the root start element. staxProcessor.read dispatches on the current element's name.
			reader.nextTag();

			// The cast throws ClassCastException when the root element is read into anything other
			// than ContributionMetadata.
			ContributionMetadata md = (ContributionMetadata) staxProcessor.read(reader);
			Contribution contribution = this.contributionFactory.createContribution();
			// Only deployables, imports and exports are carried into the new Contribution;
			// writeContributionToFile copies the same three lists back.
			contribution.getDeployables().addAll(md.getDeployables());
			contribution.getImports().addAll(md.getImports());
			contribution.getExports().addAll(md.getExports());

			return contribution;

		} finally {
			// StAX readers do not close their input source, so the stream is closed separately
			// after the reader.
			closeIt(reader);
			closeIt(stream);
		}

	}

	// ////////////////////////////
	// Methods to contribute structural resource
	// ///////////////////////////

	/*
	 * Returns the model of the specified resource at the contributionLocation
	 * with the specified composites
	 * 
	 * @param contributionLocation can be the folder (from M2) or the Jar file
	 * 
	 * @param composites can be empty or the paths of the composite artifacts
	 */
	public Contribution loadContribution(String contributionLocation, String... composites) {
		Contribution contribution = null;

		try {
			/*
			 * Creates the repository used to initialize the contribution
			 * service
			 */
			ContributionRepositoryImpl repository;
			try {
				// The repository root "target" is a relative path.
				repository = new ContributionRepositoryImpl("target", xmlInputFactory, null); //$NON-NLS-1$
			} catch (IOException e) {
				throw new ActivationException(e);
			}

			ModelFactoryExtensionPoint factories = this.registry.getExtensionPoint(ModelFactoryExtensionPoint.class);
			ContributionFactory contributionFactory = factories.getFactory(ContributionFactory.class);
			XMLInputFactory xmlFactory = factories.getFactory(ValidatingXMLInputFactory.class);
			ModelResolverExtensionPoint modelResolvers = this.registry.getExtensionPoint(ModelResolverExtensionPoint.class);
			ModelFactoryExtensionPoint modelFactories = this.registry.getExtensionPoint(ModelFactoryExtensionPoint.class);
			ExtensibleContributionListener contributionListener = new ExtensibleContributionListener(
					this.registry
							.getExtensionPoint(ContributionListenerExtensionPoint.class));

			ContributionServiceImpl contributionServiceImpl = new ContributionServiceImpl(repository, packageProcessor,
					documentProcessor, staxProcessor, contributionListener, null, modelResolvers, modelFactories,
					this.assemblyFactory, contributionFactory, xmlFactory, null, null);

			URL contributionURL;
			try {
				contributionURL = getContributionLocation(this.applicationClassLoader, contributionLocation, composites);
			} catch (MalformedURLException e) {
				throw new ServiceRuntimeException(e);
			}

			try {
				MyModelResolverImpl modelResolver = new MyModelResolverImpl(applicationClassLoader, modelResolvers, modelFactories);
				// URLClassLoader delegates to its parent first, so a class present in both
				// applicationClassLoader and the contribution location is taken from
				// applicationClassLoader.
				modelResolver.setBaseLocationURLClassLoader(new URLClassLoader(new URL[] { contributionURL },
						applicationClassLoader));
				String contributionURI = FileHelper.getName(contributionURL.getPath());
				contribution = contributionServiceImpl.contribute(contributionURI,
						contributionURL, modelResolver, false);
			} catch (ContributionException e) {
				throw new ServiceRuntimeException(e);
			} catch (IOException e) {
				throw new ServiceRuntimeException(e);
			}
		

		} catch (Exception e) {
			e.printStackTrace();
		}
		return contribution;
	}

	/**
	 * Try to find the built contribution location (from M2/M3, Jar or folder).
	 * 
	 * @param classLoader
	 *            the classloader to use
	 * @param contributionPath
	 *            the path to the contribution (can be a Jar file, a Folder or a
	 *            file url)
	 * @param composites
	 *            the paths of the composite artifacts, can be empty
	 * 
	 * @return the URL of the current contribution artifacts
	 * @throws MalformedURLException
	 */
	private URL getContributionLocation(ClassLoader classLoader, String contributionPath,
			String[] composites) throws MalformedURLException {

		// An absolute contribution path, or one given without composites, is
		// used as is
		if ( (contributionPath != null) && (contributionPath.length() > 0)) {
			URI contributionURI = URI.create(contributionPath);
			// A non-empty path that is absolute, or that comes with no composites, is turned
			// straight into a URL with no classpath search. URI.create throws
			// IllegalArgumentException on bad syntax, and a relative path with no composites makes
			// new URL throw MalformedURLException.
			if (contributionURI.isAbsolute()|| (composites.length == 0)) {
				return new URL(contributionPath);
			}
		}
		String contributionArtifactPath = null;
		URL contributionArtifactURL = null;

		// Support for non-java, composite only contribution
		if (composites != null && composites.length > 0 &&  (composites[0].length() > 0) ) {
			contributionArtifactPath = composites[0];
			contributionArtifactURL = classLoader.getResource(contributionArtifactPath);
			if (contributionArtifactURL == null){
				throw new IllegalArgumentException(Messages.bind(Messages.TuscanyModelHelper_2,contributionArtifactPath));
			}
				
		} else {
			// Try to find the contribution in the default place and format
			contributionArtifactPath = "META-INF/sca-contribution.xml";
			contributionArtifactURL = classLoader.getResource(contributionArtifactPath);
			if (contributionArtifactURL == null) {
				contributionArtifactPath = "META-INF/sca-contribution-generated.xml";
				contributionArtifactURL = classLoader.getResource(contributionArtifactPath);
			}
			if (contributionArtifactURL == null) {
				contributionArtifactPath = "META-INF/sca-deployables/";
				contributionArtifactURL = classLoader.getResource(contributionArtifactPath);
			}
		}

		// If not found, the contribution cannot be found in the common dev
		// folders and formats
		if (contributionArtifactURL == null) {
			throw new IllegalArgumentException(Messages.TuscanyModelHelper_3);
		}

		// The contribution is found, find the base folder or JAR from the url
		// specified to the artifact
		// Be aware that the search is based on artifacts, so, if only
		// spring-context.xml is specified as artifact, then if spring-content
		// is located into a jar,the jar containing it will be retrieved as
		// contribution
		URL contributionURL = null;
		try {
			String url = contributionArtifactURL.toExternalForm();
			String protocol = contributionArtifactURL.getProtocol();
			if ("file".equals(protocol)) { //$NON-NLS-1$
				if (url.endsWith(contributionArtifactPath)) {
					// Cutting the artifact path off the end leaves the contribution root. For
					// example, "file:/ws/proj/bin/META-INF/sca-contribution.xml" with the path
					// "META-INF/sca-contribution.xml" gives "file:/ws/proj/bin/". If the URL does
					// not end with the artifact path, contributionURL stays null.
					String location = url.substring(0, url.lastIndexOf(contributionArtifactPath));
					contributionURL = FileHelper.toFile(new URL(location)).toURI().toURL();
				}

			} else if ("jar".equals(protocol)) { //$NON-NLS-1$
				// A jar: URL has the form "jar:<archive URL>!/<entry>". Dropping the first four
				// characters and everything from the last "!/" leaves the archive's URL. For
				// example, "jar:file:/lib/app.jar!/META-INF/sca-contribution.xml" gives
				// "file:/lib/app.jar", so the whole archive is the contribution.
				String location = url.substring(4, url.lastIndexOf("!/")); //$NON-NLS-1$
				
				contributionURL = FileHelper.toFile (new URL(location)).toURI().toURL();
			}
		} catch (MalformedURLException mfe) {
			throw new IllegalArgumentException(mfe);
		}

		// Null is returned when the artifact was found under a protocol other than file or jar, or
		// when a file URL did not end with the artifact path.
		return contributionURL;
	}
	
	
	
	/**
	 * Serialize the specified composite list to a file located into the
	 * container ressource
	 * 
	 * @param container
	 */
	public void writeCompositeToFile(IContainer container, List<Object> composites) {

		Iterator<Object> it = composites.iterator();
		try {

			while (it.hasNext()) {
				Object item = it.next();
				if (item instanceof Composite) {
					Composite composite = (Composite) item;

					// The file is named after the composite's local part, and an existing file of
					// that name is overwritten.
					String fileName = composite.getName().getLocalPart() + ".composite"; //$NON-NLS-1$
					String location = container.getLocation().toOSString();
					File outputFile = new File(location + File.separator + fileName);

					FileOutputStream fos = null;
					XMLStreamWriterWrapper streamWriter = null;
					try {
						fos = new FileOutputStream(outputFile);
						streamWriter = new XMLStreamWriterWrapper(true);

						/*
						 * Set the output stream
						 */
						streamWriter.setOutputStream(fos, true);

						CompositeProcessor processor = getCompositeProcessor();

						processor.write(composite, streamWriter);

					} finally {
						closeIt(streamWriter);
						closeIt(fos);
					}
					// The file was written through java.io, outside the workspace. Refreshing to
					// depth one, the direct children, lets the workspace see it.
					container.refreshLocal(IResource.DEPTH_ONE, null);
				}
			}

		} catch (Exception e) {
			// One failing composite stops the loop; files written for earlier composites remain.
			e.printStackTrace();
		}
	}

	/**
	 * Serialize the specified composite to a file with the specified directory.
	 * 
	 * @param folder
	 * @param composite
	 */

	public IStatus writeCompositeToFile(IContainer folder, Composite composite) {
		return writeCompositeToFile(folder, null, composite);
	}

	public IStatus writeCompositeToFile(IContainer folder, String fileName, Composite composite) {
		/*
		 * Create composite file in the provided contribution folder
		 */
		if (fileName == null) {
			fileName = composite.getName().getLocalPart() + ".composite"; //$NON-NLS-1$
		}
		IStatus created = makeFolders(folder);

		// makeFolders only ever returns the OK_STATUS constant or an error status, so an identity
		// check is enough.
		if (created != Status.OK_STATUS) {
			return created;
		}

		IFile outputFile = folder.getFile(new Path(fileName));
		return writeCompositeToFile(outputFile, composite);

	}

	public IStatus writeCompositeToFile(IFile outputFile, Composite composite) {
		ByteArrayOutputStream baos = null;
		XMLStreamWriterWrapper streamWriter = null;
		ByteArrayInputStream bais = null;

		try {

			baos = new ByteArrayOutputStream();
			streamWriter = new XMLStreamWriterWrapper(true);

			/*
			 * Set the output stream
			 */
			streamWriter.setOutputStream(baos, true);

			CompositeProcessor processor = getCompositeProcessor();

			processor.write(composite, streamWriter);

			// The document is serialized fully into memory before the workspace file is touched,
			// so a failure while writing leaves an existing file unchanged.
			byte[] bytes = baos.toByteArray();
			bais = new ByteArrayInputStream(bytes);

			if (outputFile.exists()) {
				// force=true writes even if the resource is out of sync with the file system;
				// keepHistory=true keeps the previous contents in local history.
				outputFile.setContents(bais, true, true, null);

			} else {

				outputFile.create(bais, true, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return StatusUtils.errorStatus(e);
		} finally {
			closeIt(bais);
			closeIt(streamWriter);
			closeIt(baos);

		}

		return Status.OK_STATUS;

	}

	private IStatus makeFolders(IContainer folder) {
		IStatus result = Status.OK_STATUS;

		if (folder.exists()) {
			return Status.OK_STATUS;
		}
		// Missing parents are created first, so the recursion stops at the nearest existing
		// ancestor.
		result = makeFolders(folder.getParent());

		// Only IFolder containers are created. For any other missing container the parent's status
		// is returned as is.
		if (folder instanceof IFolder) {
			try {
				((IFolder) folder).create(true, true, null);
				return Status.OK_STATUS;
			} catch (CoreException e) {
				e.printStackTrace();
				return StatusUtils.errorStatus(e);
			}
		}
		return result;

	}

	
	
	/**
	 * Serialize the specified composite to a file of the specified project.
	 * 
	 * @param composite
	 * @param fileName
	 * @param project
	 */
	public void writeCompositeToProject(Composite composite, String fileName, IProject project) {
		ByteArrayOutputStream baos = null;
		XMLStreamWriterWrapper streamWriter = null;
		ByteArrayInputStream bais = null;

		try {

			baos = new ByteArrayOutputStream();
			streamWriter = new XMLStreamWriterWrapper(true);

			/*
			 * Set the output stream
			 */
			streamWriter.setOutputStream(baos, true);

			CompositeProcessor processor = getCompositeProcessor();

			processor.write(composite, streamWriter);

			byte[] bytes = baos.toByteArray();
			bais = new ByteArrayInputStream(bytes);

			IFile outputFile = project.getFile(fileName);

			if (outputFile.exists()) {
				outputFile.setContents(bais, true, true, null);

			} else {

				outputFile.create(bais, true, null);
			}

		} catch (Exception e) {
			// Failures are printed only; unlike the other writers, this method reports no status.
			e.printStackTrace();
		} finally {
			closeIt(bais);
			closeIt(streamWriter);
			closeIt(baos);

		}

	}

	public IStatus writeContributionToFile(IFile outputFile, Contribution contribution) {
		ByteArrayOutputStream baos = null;
		XMLStreamWriterWrapper streamWriter = null;
		ByteArrayInputStream bais = null;

		try {

			baos = new ByteArrayOutputStream();
			streamWriter = new XMLStreamWriterWrapper(true);

			/*
			 * Set the output stream
			 */
			streamWriter.setOutputStream(baos, true);

			ContributionMetadataProcessor processor = getContributionProcessor();

			// The contribution is written through a ContributionMetadata copy of its deployables,
			// exports, imports and unresolved flag.
			ContributionMetadata contributionMD = this.contributionFactory.createContributionMetadata();

			contributionMD.getDeployables().addAll(contribution.getDeployables());
			contributionMD.getExports().addAll(contribution.getExports());
			contributionMD.getImports().addAll(contribution.getImports());
			contributionMD.setUnresolved(contribution.isUnresolved());

			processor.write(contributionMD, streamWriter);

			byte[] bytes = baos.toByteArray();
			bais = new ByteArrayInputStream(bytes);

			if (outputFile.exists()) {
				outputFile.setContents(bais, true, true, null);

			} else {

				outputFile.create(bais, true, null);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return StatusUtils.errorStatus(e);
		} finally {
			closeIt(bais);
			closeIt(streamWriter);
			closeIt(baos);
		}

		return Status.OK_STATUS;

	}

	/**
	 * Serialize the specified contribution to a file with the specified
	 * directory.
	 * 
	 * @param folder
	 * @param filename
	 * @param contribution
	 */
	public IStatus writeContributionToFile(IContainer folder, String filename, Contribution contribution) {

		IStatus created = makeFolders(folder);
		if (created != Status.OK_STATUS) {
			return created;
		}

		IFile outputFile = folder.getFile(new Path(filename));
		return writeContributionToFile(outputFile, contribution);

	}

	protected CompositeProcessor getCompositeProcessor() {
		StAXArtifactProcessorExtensionPoint extPt = this.registry
				.getExtensionPoint(StAXArtifactProcessorExtensionPoint.class);
		// StAX processors are registered by element QName. Null is returned when the processor for
		// the SCA composite element is not a CompositeProcessor.
		Object processor = extPt.getProcessor(new QName("http://www.osoa.org/xmlns/sca/1.0", "composite")); //$NON-NLS-1$ //$NON-NLS-2$
		if (processor instanceof CompositeProcessor) {
			return (CompositeProcessor) processor;
		}
		return null;

	}

	protected ContributionMetadataProcessor getContributionProcessor() {
		StAXArtifactProcessorExtensionPoint extPt = this.registry
				.getExtensionPoint(StAXArtifactProcessorExtensionPoint.class);
		Object processor = extPt.getProcessor(new QName("http://www.osoa.org/xmlns/sca/1.0", "contribution"));  //$NON-NLS-1$//$NON-NLS-2$
		if (processor instanceof ContributionMetadataProcessor) {
			return (ContributionMetadataProcessor) processor;
		}
		return null;
	}

	private void closeIt(XMLStreamReader reader) {
		if (reader != null) {
			try {
				reader.close();
			} catch (XMLStreamException e) {

			}
		}
	}
	/**
	 * Does nothing; the stream under the writer is closed by its own closeIt call.
	 */
	private void closeIt(XMLStreamWriter writer) {
		
	}
	
	/**
	 * Close errors are ignored so that one failing close does not keep the next resource from
	 * being closed.
	 */
	private void closeIt(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				
			}
		}
	}
}
