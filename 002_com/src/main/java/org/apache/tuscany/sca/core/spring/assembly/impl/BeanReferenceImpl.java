/*
 * A Spring runtime bean reference whose name comes from the URI of an SCA reference's SCA binding,
 * not from the "temp" passed to the parent constructor. Equality and hash use that name plus the
 * to-parent flag, so it can equal any RuntimeBeanReference with the same name and flag.
 */
package org.apache.tuscany.sca.core.spring.assembly.impl;

import org.apache.tuscany.sca.assembly.Reference;
import org.apache.tuscany.sca.assembly.SCABinding;
import org.springframework.beans.factory.config.RuntimeBeanReference;

public class BeanReferenceImpl extends RuntimeBeanReference{

	private Reference reference;
	
	protected BeanReferenceImpl(Reference reference){
		super("temp");
		this.reference = reference;
	}
	
	public String getBeanName() {
		
		SCABinding binding = reference.getBinding(SCABinding.class);
		String name = binding.getURI();
		if (name.startsWith("/")) {
			name = name.substring(1);
		}
		// Example: "/Comp/Svc" becomes "Comp/Svc" and then "Comp". A name with no slash is kept as
		// it is.
		int slashIndex = name.lastIndexOf('/');
		if (slashIndex != -1) {
			name = name.substring(0, slashIndex);
			
		}
		
		return name;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RuntimeBeanReference)) {
			return false;
		}
		RuntimeBeanReference br = (RuntimeBeanReference) other;
		return (getBeanName().equals(br.getBeanName()) && isToParent() == br
				.isToParent());
	}

	public int hashCode() {
		return getBeanName().hashCode() * 29 + (isToParent() ? 1 : 0);
	}
}
