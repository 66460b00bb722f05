/*
 * Holds one process-wide SCA domain and routes contribution changes and service lookups through
 * it. While no domain runs, adding or removing a contribution only edits a list of pending paths.
 * initScaDomain creates and starts the domain, sorts the pending paths against the loaded
 * contribution metadata and adds each one; after that, adds and removes go straight to the domain.
 * getService runs the ImprimaturMgr checks and initScaDomain first, then wraps the found service
 * in a logging proxy. destroy closes the domain and clears the pending list and the shared
 * contribution registries.
 */
package com.peldelia.ext.sca.host;

import com.allavan.runtime.core.TraceLoggerFactory;
import com.allavan.runtime.resource.ContributionMetaData;
import com.allavan.sca.host.IServiceInvoker;
import com.allavan.system.logging.Logger;
import com.peldelia.ext.common.l7e.ImprimaturMgr;
import com.peldelia.ext.common.l7e.exception.EOSImprimaturRuntimeException;
import com.peldelia.ext.runtime.resource.ContributionMetaDataManager;
import com.peldelia.host.ContributionTool;
import com.peldelia.sca.host.impl.ContributionHelper;
import com.peldelia.sca.host.impl.EOSSCADomain;
import com.peldelia.sca.host.impl.ServiceInvokerLoggerCglibMethodInterceptor;
import com.peldelia.sca.host.impl.ServiceInvokerLoggerJdkInvocationHandler;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.sf.cglib.proxy.Enhancer;

import org.apache.tuscany.sca.assembly.Component;
import org.apache.tuscany.sca.core.assembly.ActivationException;

public class ScaSystem {

	private static ScaSystem INSTANCE = new ScaSystem();
	private static Logger logger = TraceLoggerFactory.getLogger(ScaSystem.class);
	private String domainURL = "http://www.sca-domain.example/eos/6.0";
	private EOSSCADomain domain;
	private boolean isStarted = false;

	private ScaSystem() {
	}

	public static ScaSystem getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns without effect when ImprimaturMgr.isValid fails, when "scaAssembly" is not
	 * authorized, or when a domain already exists, so calling it on every getService builds the
	 * domain at most once; synchronized keeps two threads from each creating one.
	 */
	public synchronized void initScaDomain() {
		boolean validLicense = ImprimaturMgr.isValid();
		if (!validLicense) {
			return;
		}

		boolean authorized = ImprimaturMgr.checkComponent("scaAssembly");
		if (this.domain == null && authorized) {
			ClassLoader cls = ScaSystem.class.getClassLoader();
			this.domain = new EOSSCADomain(cls, this.domainURL);
			this.isStarted = true;
			try {
				this.domain.start();

				if (logger.isInfoEnabled()) {
					logger.info("SCA container domain started.");
				}
			} catch (ActivationException e) {
				logger.error("Start the EOSSCADomain error.", e);
			}

			// 添加并对构件特殊排序
			if (null != contributionLocations && contributionLocations.size() > 0) {
				List<ContributionMetaData> metaDatas = new ArrayList<ContributionMetaData>();
				ContributionMetaData[] allMetaDatas = ContributionMetaDataManager.getLoadedContributions();
				for (ContributionMetaData metaData : allMetaDatas) {
					metaDatas.add(metaData);
				}

				List<String> sortPath = ContributionHelper.sortContributions(contributionLocations, metaDatas);
				for (String contributionpath : sortPath) {
					// Each add has its own try, so one failing path is logged and the remaining
					// paths still load.
					try {
						long start = System.currentTimeMillis();
						this.domain.addContribution(ContributionHelper.getURL(contributionpath));
						if (logger.isInfoEnabled()) {
							long end = System.currentTimeMillis();
							logger.debug("SCA container add contribution '" + contributionpath + " success in " + (end - start) + " ms");
						}
					} catch (Throwable e) {
						logger.error("SCA container add contribution '" + contributionpath + "' error.", e);
					}
				}
			}

		}
	}

	public void start() {
		if (isStarted && domain != null) {
			return;
		}

		isStarted = true;

		// lazy initialize
		boolean isLazy = false;
		if (!isLazy) {
			initScaDomain();
		}
	}

	private boolean checkedLicense = false;

	/**
	 * Unlike initScaDomain, which returns quietly, this throws EOSImprimaturRuntimeException when
	 * the check is invalid or "scaAssembly" or "scaCaller" is not authorized; a full pass sets
	 * checkedLicense so later calls skip the checks.
	 */
	private void initLicense() {

		if (checkedLicense) {
			return;
		}

		boolean validLicense = ImprimaturMgr.isValid();
		if (!validLicense) {
			checkedLicense = false;
			logger.error(ImprimaturMgr.getInvalidReason());
			throw new EOSImprimaturRuntimeException(ImprimaturMgr.getInvalidReason());
		}

		boolean authorized = ImprimaturMgr.checkComponent("scaAssembly");
		if (!authorized) {
			logger.error("no license for sca assembly.");
			throw new EOSImprimaturRuntimeException("no license for sca assembly.");
		}

		authorized = ImprimaturMgr.checkComponent("scaCaller");
		if (!authorized) {
			logger.error("no license for locate sca service.");
			throw new EOSImprimaturRuntimeException("no license for locate sca service.");
		}

		checkedLicense = true;
	}

	/**
	 * The domain's service is wrapped so each call goes through a logging handler: a JDK dynamic
	 * proxy when the type is an interface, otherwise a cglib subclass of the given class, both
	 * created with ScaSystem's class loader.
	 */
	public <T> T getService(Class<T> businessInterface, String serviceName) {
		initLicense();
		initScaDomain();

		T service = this.domain.getService(businessInterface, serviceName);

		ClassLoader loader = ScaSystem.class.getClassLoader();
		if (businessInterface.isInterface()) {
			return (T) Proxy.newProxyInstance(loader, new Class[] { businessInterface }, new ServiceInvokerLoggerJdkInvocationHandler(serviceName, service));
		} else {
			Enhancer enhancer = new Enhancer();
			enhancer.setSuperclass(businessInterface);
			enhancer.setClassLoader(loader);
			enhancer.setCallback(new ServiceInvokerLoggerCglibMethodInterceptor(serviceName, service));
			return (T) enhancer.create();
		}
	}

	public IServiceInvoker getService(String serviceName) {
		return getService(IServiceInvoker.class, serviceName);
	}

	public void destroy() {
		if (this.domain != null) {
			this.domain.close();
			this.domain = null;
		}

		isStarted = false;

		contributionLocations.clear();
		ContributionHelper.sortedContributionContexts.clear();
		ContributionTool.getInstance().getContributions().clear();
	}

	/**
	 * With a running domain the path is turned into a URL and added at once, and a path whose URL
	 * comes back null is skipped; otherwise it is only queued for initScaDomain.
	 */
	public void addContribution(String contributionPath) {

		if (isStarted && domain != null) {
			URL url = ContributionHelper.getURL(contributionPath);
			if (null != url) {
				long start = System.currentTimeMillis();
				domain.addContribution(url);

				if (logger.isInfoEnabled()) {
					long end = System.currentTimeMillis();
					logger.debug("SCA container add contribution '" + contributionPath + " success in " + (end - start) + " ms");
				}
			}
		} else {
			addContributionLocation(contributionPath);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Add contribution '" + contributionPath + "'");
		}
	}

	public void removeContribution(String contributionPath) {
		if (isStarted && domain != null) {
			URL url = ContributionHelper.getURL(contributionPath);
			if (null != url) {
				domain.removeContribution(url);

				if (logger.isDebugEnabled()) {
					logger.debug("SCA container remove contribution '" + contributionPath + " success.");
				}
			}
		} else {
			removeContributionLocation(contributionPath);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Remove contribution '" + contributionPath + "'");
		}
	}

	/**
	 * Remove then add, so a running domain drops the contribution and adds it again from the same
	 * path; before start the path ends up re-queued at the end of the list.
	 */
	public void updateContribution(String contributionPath) {
		removeContribution(contributionPath);
		addContribution(contributionPath);

		if (logger.isDebugEnabled()) {
			logger.debug("SCA container update contribution '" + contributionPath + "'");
		}
	}

	public boolean isStarted() {
		return isStarted && domain != null;
	}

	/**
	 * Pending paths in the order they were added; duplicates are kept, and
	 * removeContributionLocation drops only the first equal entry.
	 */
	private List<String> contributionLocations = new ArrayList<String>();

	public void addContributionLocation(String contributionPath) {
		contributionLocations.add(contributionPath);
	}

	public void removeContributionLocation(String contributionPath) {
		contributionLocations.remove(contributionPath);
	}

	/**
	 * Goes through the domain's component manager, so it needs initScaDomain to have created a
	 * domain first.
	 */
	public Component getComponent(String componentName) {
		return domain.getComponentManager().getComponent(componentName);
	}

}
