package org.apache.tuscany.implementation.bpel.example.pong;

import commonj.sdo.helper.HelperContext;

import org.apache.tuscany.implementation.bpel.example.pong.impl.PongFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @generated
 */
public interface PongFactory {

	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	PongFactory INSTANCE = PongFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>PongRequest</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>PongRequest</em>'.
	 * @generated
	 */
	PongRequest createPongRequest();

	/**
	 * Returns a new object of class '<em>PongResponse</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>PongResponse</em>'.
	 * @generated
	 */
	PongResponse createPongResponse();

	/**
	 * Register this Package with the scope.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param scope the HelperContext
	 * @generated
	 */
	void register(HelperContext scope);

} //PongFactory
