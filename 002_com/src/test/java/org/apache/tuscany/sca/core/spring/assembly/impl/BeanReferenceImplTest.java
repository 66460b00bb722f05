/*
 * Checks that a BeanReferenceImpl built from a component reference whose SCA binding URI is
 * "/Comp/Svc" takes "Comp" as its bean name and equals and hashes like a Spring
 * RuntimeBeanReference to "Comp".
 */
package org.apache.tuscany.sca.core.spring.assembly.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.tuscany.sca.assembly.ComponentReference;
import org.apache.tuscany.sca.assembly.DefaultAssemblyFactory;
import org.apache.tuscany.sca.assembly.SCABinding;
import org.apache.tuscany.sca.binding.sca.impl.SCABindingFactoryImpl;
import org.junit.Test;
import org.springframework.beans.factory.config.RuntimeBeanReference;

public class BeanReferenceImplTest {

	@Test
	public void namesTheTargetComponentLikeASpringReference() {
		ComponentReference reference = new DefaultAssemblyFactory().createComponentReference();
		SCABinding binding = new SCABindingFactoryImpl().createSCABinding();
		// The expected bean name "Comp" is the first path segment of this URI.
		binding.setURI("/Comp/Svc");
		reference.getBindings().add(binding);

		BeanReferenceImpl beanReference = new BeanReferenceImpl(reference);
		assertEquals("Comp", beanReference.getBeanName());
		RuntimeBeanReference spring = new RuntimeBeanReference("Comp");
		// Only equals on the BeanReferenceImpl side is checked.
		assertTrue(beanReference.equals(spring));
		assertEquals(spring.hashCode(), beanReference.hashCode());
	}
}
