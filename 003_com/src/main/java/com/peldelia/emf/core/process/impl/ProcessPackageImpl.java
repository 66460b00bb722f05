/*
 * Builds the process metamodel in code rather than loading it. `init` creates the package, fills
 * it with four classes and their features, freezes it and puts it in the global package registry
 * under `eNS_URI`. Each feature is tagged with `ExtendedMetaData` as an XML attribute or a child
 * element, which sets how the XML is read. The private factory turns each class into a dynamic
 * object whose typed getters look up features by name through `ProcessObject.get`. `tInputs` and
 * `tOutputs` share one implementation class.
 */
package com.peldelia.emf.core.process.impl;

import com.peldelia.emf.core.process.ProcessPackage;
import com.peldelia.emf.core.process.TBusinessLogic;
import com.peldelia.emf.core.process.TInputs;
import com.peldelia.emf.core.process.TOutputs;
import com.peldelia.emf.core.process.TVariable;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * Builds the process model: the types tBusinessLogic (the "businessLogic" root element of a .biz
 * file), tInputs, tOutputs and tVariable.
 */
public class ProcessPackageImpl extends EPackageImpl implements ProcessPackage {

	private EClass businessLogic;

	private EClass inputs;

	private EClass outputs;

	private EClass variable;

	/**
	 * Private, so `init` is the one place a package is built; the factory is handed in here so
	 * objects the package creates use it.
	 */
	private ProcessPackageImpl() {
		super(eNS_URI, new ProcessFactory());
	}

	/**
	 * Each call builds a fresh package and replaces whatever the registry held under `eNS_URI`.
	 * Contents are created before freezing and registering, so the registry never receives a
	 * package with no classes.
	 */
	public static ProcessPackage init() {
		ProcessPackageImpl thePackage = new ProcessPackageImpl();
		thePackage.setName(eNAME);
		thePackage.setNsPrefix(eNS_PREFIX);
		thePackage.createContents();
		thePackage.freeze();
		Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	private void createContents() {
		EcorePackage ecore = EcorePackage.eINSTANCE;
		ExtendedMetaData metaData = ExtendedMetaData.INSTANCE;

		// `tVariable` must be built first, and `tInputs` and `tOutputs` before `tBusinessLogic`,
		// because `element` takes the referenced class object as the reference's type; a null
		// field there would leave the reference untyped.
		variable = type("tVariable", TVariable.class);
		attribute(variable, "name", ecore.getEString());
		attribute(variable, "isArray", ecore.getEBoolean());
		attribute(variable, "primitiveType", ecore.getEString());
		attribute(variable, "anyType", ecore.getEString());
		attribute(variable, "modelType", ecore.getEString());

		inputs = type("tInputs", TInputs.class);
		element(inputs, "input", variable, true);

		outputs = type("tOutputs", TOutputs.class);
		element(outputs, "output", variable, true);

		businessLogic = type("tBusinessLogic", TBusinessLogic.class);
		attribute(businessLogic, "name", ecore.getEString());
		attribute(businessLogic, "extAttribute1", ecore.getEString());
		element(businessLogic, "inputs", inputs, false);
		element(businessLogic, "outputs", outputs, false);

		// Maps the XML element name "businessLogic" to `tBusinessLogic`; the other classes keep
		// their class names as XML names.
		metaData.setName(businessLogic, "businessLogic");
	}

	/**
	 * Binds the typed interface as the instance class and adds the class to the package's
	 * classifiers in call order.
	 */
	private EClass type(String name, Class<?> instanceClass) {
		EClass eClass = ecoreFactory.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(instanceClass);
		getEClassifiers().add(eClass);
		return eClass;
	}

	/**
	 * Marks the feature as an XML attribute, so it is read from the element's attributes, not from
	 * a child element.
	 */
	private void attribute(EClass owner, String name, org.eclipse.emf.ecore.EDataType type) {
		EAttribute attribute = ecoreFactory.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		owner.getEStructuralFeatures().add(attribute);
		ExtendedMetaData.INSTANCE.setFeatureKind(attribute, ExtendedMetaData.ATTRIBUTE_FEATURE);
	}

	/**
	 * Containment reference written as a child element. Upper bound -1 means unbounded, so `eGet`
	 * gives an `EList`; 1 gives a single object or null.
	 */
	private void element(EClass owner, String name, EClass type, boolean many) {
		EReference reference = ecoreFactory.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setContainment(true);
		reference.setUpperBound(many ? -1 : 1);
		owner.getEStructuralFeatures().add(reference);
		ExtendedMetaData.INSTANCE.setFeatureKind(reference, ExtendedMetaData.ELEMENT_FEATURE);
	}

	/**
	 * Creates the model's objects.
	 */
	private static class ProcessFactory extends EFactoryImpl {

		/**
		 * Dispatches on the class name. Both variable-list classes get `Variables`, and any other
		 * class falls back to the default dynamic object.
		 */
		public EObject create(EClass eClass) {
			String name = eClass.getName();
			if ("tBusinessLogic".equals(name)) {
				return new BusinessLogic(eClass);
			} else if ("tInputs".equals(name) || "tOutputs".equals(name)) {
				return new Variables(eClass);
			} else if ("tVariable".equals(name)) {
				return new Variable(eClass);
			}
			return super.create(eClass);
		}
	}

	/**
	 * Base of the typed objects: each getter names a feature, which is looked up on the object's
	 * own class and read through the dynamic `eGet`.
	 */
	static class ProcessObject extends DynamicEObjectImpl {

		ProcessObject(EClass eClass) {
			super(eClass);
		}

		Object get(String featureName) {
			EStructuralFeature feature = eClass().getEStructuralFeature(featureName);
			return eGet(feature);
		}

		/**
		 * Plain cast, fit for `EString` attributes.
		 */
		String getString(String featureName) {
			return (String) get(featureName);
		}
	}

	static class BusinessLogic extends ProcessObject implements TBusinessLogic {

		BusinessLogic(EClass eClass) {
			super(eClass);
		}

		public String getName() {
			return getString("name");
		}

		public void setName(String value) {
			eSet(eClass().getEStructuralFeature("name"), value);
		}

		public String getExtAttribute1() {
			return getString("extAttribute1");
		}

		public TInputs getInputs() {
			return (TInputs) get("inputs");
		}

		public TOutputs getOutputs() {
			return (TOutputs) get("outputs");
		}
	}

	/**
	 * Serves both list classes. `getInput` reads a feature that only `tInputs` has, and
	 * `getOutput` one that only `tOutputs` has.
	 */
	static class Variables extends ProcessObject implements TInputs, TOutputs {

		Variables(EClass eClass) {
			super(eClass);
		}

		public EList getInput() {
			return (EList) get("input");
		}

		public EList getOutput() {
			return (EList) get("output");
		}
	}

	static class Variable extends ProcessObject implements TVariable {

		Variable(EClass eClass) {
			super(eClass);
		}

		public String getName() {
			return getString("name");
		}

		/**
		 * Comparing with `Boolean.TRUE` makes any other value, null included, read as false.
		 */
		public boolean isIsArray() {
			return Boolean.TRUE.equals(get("isArray"));
		}

		public String getPrimitiveType() {
			return getString("primitiveType");
		}

		public String getAnyType() {
			return getString("anyType");
		}

		public String getModelType() {
			return getString("modelType");
		}
	}
}
