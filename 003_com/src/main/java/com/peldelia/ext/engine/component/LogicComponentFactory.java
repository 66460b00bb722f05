package com.peldelia.ext.engine.component;

import com.allavan.engine.component.ILogicComponent;
import com.peldelia.host.ContributionTool;
import com.peldelia.sca.wsdl.BizRetrieverFactory;

import java.io.File;
import java.net.URL;

import org.apache.tuscany.sca.contribution.Contribution;

/**
 * Finds a logic component by name in the loaded contributions: component "com.foo.Svc" is
 * defined by "com/foo/Svc.component" and the business logics in the folder "com/foo/Svc" beside it.
 */
public class LogicComponentFactory {

	/**
	 * The logic component of that name, or null when no loaded contribution defines it.
	 */
	public static ILogicComponent create(String name) {
		for (Contribution contribution : ContributionTool.getInstance().getContributions()) {
			try {
				File folder = new File(new URL(contribution.getLocation()).toURI());
				File componentFile = new File(folder, name.replace('.', '/') + ".component");
				if (componentFile.isFile()) {
					final LogicComponentDefine define = new LogicComponentDefine(
							BizRetrieverFactory.getBizRetriever(componentFile.getPath()).getBizs());
					return new ILogicComponent() {
						public Object getDefine() {
							return define;
						}
					};
				}
			} catch (Exception e) {
				throw new IllegalStateException("cannot read the logic component '" + name + "'", e);
			}
		}
		return null;
	}
}
