package com.peldelia.data.sdo.impl.helper;

import java.util.List;

import org.eclipse.emf.ecore.EPackage;

/**
 * Removes defined SDO types from the default helper context, so their namespace can be defined
 * anew.
 */
public class TypeHelperImpl {

	/**
	 * Drops the namespace of each type named "uri#name" from the package registry of the default
	 * context;
	 * a null list drops nothing.
	 */
	public static void removeTypes(List<String> typeNames) {
		if (typeNames == null) {
			return;
		}
		for (String typeName : typeNames) {
			EPackage.Registry.INSTANCE.remove(typeName.substring(0, typeName.lastIndexOf('#')));
		}
	}
}
