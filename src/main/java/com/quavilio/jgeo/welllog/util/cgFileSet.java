/*
 * Groups files under a display name, copying the given files into its own list and exposing them
 * read-only.
 */
package com.quavilio.jgeo.welllog.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class cgFileSet
{
	private String name;
	private List<File> fileList;

	public cgFileSet(File file)
	{
		// A single-file set takes the file's own name.
		this.name = file.getName();
		this.fileList = new ArrayList<File>(1);
		fileList.add(file);
	}

	public cgFileSet(String name, File... files)
	{
		this.name = name;
		fileList = new ArrayList<File>(files.length);
		for (int i=0; i<files.length; i++)
			fileList.add(files[i]);
	}

	public cgFileSet(String name, List<File> files)
	{
		this.name = name;
		fileList = new ArrayList<File>(files.size());
		fileList.addAll(files);
	}

	public String getName()
	{
		return name;
	}

	public String toString()
	{
		return name;
	}

	public List<File> getFiles()
	{
		// Returns a read-only view; no method of this class changes the list after construction.
		return Collections.unmodifiableList(fileList);
	}
}
