/*
 * Holds one parse's state: at most one open document, the committed documents, decryption agents,
 * and the current parent component and storage unit. createDocument aborts any open document
 * first; commitDocument keeps a document only if its commit succeeds, and otherwise aborts it,
 * clearing the current document either way.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.DLISDocument;
import com.quavilio.jgeo.welllog.util.dlis.scanner.DecryptionAgent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.EncryptionPacket;
import com.quavilio.jgeo.welllog.util.dlis.scanner.ParsingContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds any needed parsing context.
 * This includes a list of documents, current document, list of
 * decryptors, etc.
 */
public class ParsingContextImpl implements ParsingContext 
{
	// Methods defined in ParsingContext
	
	public List<DLISDocument> getDocuments() {
		return documents;
	}
	
	public void abortDocument()
	{
		// With no open document this does nothing, so repeated calls are harmless.
		if (current == null) return;
		current.abort();
		current = null;
	}
	
	public void addDecryptionAgent(DecryptionAgent agent)
	{
		agents.add (agent);
	}

	public void commitDocument() 
	{
		if (current == null) return;
		try
		{
			current.commit();
			// Reached only when commit returns normally, so failed documents never enter the list.
			documents.add (current);
			current = null;
		}
		catch (cgLogDataException e)
		{
			// The commit failure is not rethrown; the caller sees no exception.
			abortDocument();
		}				
	}

	public DLISDocument createDocument() {
		abortDocument();
		current = new DLISDocumentInternal();
		return current;
	}
	
	public DLISDocument currentDocument() 
	{
		return current;
	}
	
	public DecryptionAgent getDecryptionAgent(EncryptionPacket packet)
	{
		// Agents are tried in registration order; the first that accepts wins, null if none.
		for (DecryptionAgent a:agents)
		{
			if(a.accept(packet)) return a;
		}
		return null;
	}

	public Component getParent () {
		return parent;
	}
	
	public StorageUnit getStorageUnit ()
	{
		return unit;
	}
	
	public Component setParent (Component component) {
		// Returning the previous parent lets a caller restore it afterwards.
		Component old = parent;
		parent = component;
		return old;
	}
	
	public void setStorageUnit (StorageUnit unit)
	{
		this.unit = unit;
	}
	
	/**
	 * Private variables
	 */
	private DLISDocumentInternal current = null;
	private List<DLISDocument> documents = new ArrayList<DLISDocument>();
	private List<DecryptionAgent> agents = new ArrayList<DecryptionAgent>();
	private Component parent = null;
	private StorageUnit unit = null;
}
