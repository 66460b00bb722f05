/*
 * Collects public business-logic definitions from the folder beside a file, whose path is the file
 * path without its extension. For example, "/p/Order.component" gives "/p/Order". Only that
 * folder's top-level ".biz" and ".bizx" files are read, and each kept definition is named after
 * its file's base name.
 */
package com.peldelia.sca.wsdl;

import com.peldelia.emf.core.process.TBusinessLogic;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

/**
 * 从文件中读取biz
 */
public class FileBizRetriever extends BizRetriever {

	public FileBizRetriever(String ctFilePath) {
		super(ctFilePath);
	}
	
	@Override
	public TBusinessLogic[] getBizs() {
		File ctFile = new File(this.urlString);
		if(!ctFile.exists()) {
			// A missing file or folder yields an empty array rather than an error.
			return new TBusinessLogic [] {};
		}
		File ctFolder = new File(FilenameUtils.removeExtension(ctFile.getPath()));
		if(!ctFolder.exists() || !ctFolder.isDirectory()) {
			return new TBusinessLogic [] {};
		}
		List<TBusinessLogic> bizs = new ArrayList<TBusinessLogic>();
		Collection<File> bizFiles = FileUtils.listFiles(ctFolder, new String[]{"bizx", "biz"}, false);
		Iterator<File> iterator = bizFiles.iterator();
		while(iterator.hasNext()) {
			File bizxFile = iterator.next();
			try {
				// parseBiz closes the opened stream. A file that fails to open is skipped by the
				// catch below.
				TBusinessLogic biz = parseBiz(FileUtils.openInputStream(bizxFile));
				if (biz!=null && biz.getExtAttribute1()!=null && "public".equals(biz.getExtAttribute1())) {
					// bizName
					biz.setName(FilenameUtils.getBaseName(bizxFile.getName()));
					bizs.add(biz);
				}
			} catch (Exception ex) {}
		}
		return bizs.toArray(new TBusinessLogic[] {});
	}
	
}
