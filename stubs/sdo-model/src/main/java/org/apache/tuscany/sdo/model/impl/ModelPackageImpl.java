/*
 * Stand-in for org.apache.tuscany.sdo.model.impl.ModelPackageImpl, the EMF package of the SDO
 * built-in types ("commonj.sdo") in older Tuscany SDO releases, which Tuscany SDO 1.1.1 no longer has.
 * In 1.1.1 the "commonj.sdo" package is ModelFactoryImpl, kept in SDO's own built-in model registry,
 * and its type getters return commonj.sdo.Type. Packages generated for the older SDO look the types up
 * as this class in the global EPackage registry and take them as EMF classifiers. This package
 * registers itself there under "commonj.sdo" and hands each type getter on to the served 1.1.1
 * package's classifier of that name, so models built on it use SDO 1.1.1's own data types.
 */
package org.apache.tuscany.sdo.model.impl;

import org.apache.tuscany.sdo.helper.HelperContextImpl;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ModelPackageImpl extends EPackageImpl {

    public static final String eNS_URI = "commonj.sdo";

    public static final ModelPackageImpl eINSTANCE = init();

    /** The "commonj.sdo" package that SDO 1.1.1 registers in its built-in model registry. */
    private final EPackage sdoTypes;

    private ModelPackageImpl(EPackage sdoTypes) {
        // Registers this package in the global registry under "commonj.sdo".
        super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
        this.sdoTypes = sdoTypes;
        setName("sdo");
        setNsPrefix("sdo");
        setNsURI(eNS_URI);
    }

    public static ModelPackageImpl init() {
        EPackage registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        if (registered instanceof ModelPackageImpl) return (ModelPackageImpl) registered;
        return new ModelPackageImpl(HelperContextImpl.getBuiltInModelRegistry().getEPackage(eNS_URI));
    }

    public EDataType getBoolean() {
        return sdoType("Boolean");
    }

    public EDataType getDateTime() {
        return sdoType("DateTime");
    }

    public EDataType getFloat() {
        return sdoType("Float");
    }

    public EDataType getInt() {
        return sdoType("Int");
    }

    public EDataType getString() {
        return sdoType("String");
    }

    private EDataType sdoType(String name) {
        return (EDataType) sdoTypes.getEClassifier(name);
    }
}
