/*
 * Keeps text in a growable buffer and shows it in a scrolling text area built at construction; the
 * same buffer text feeds toString, the clipboard copy and the file export.
 */
package cif.loglab.gui;

import cif.loglab.math.io.files.ASCIIFile;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 *
 * DataPanel utilisé pour l'affichage du contenu d'un fichier 
 * texte ASCII à l'aide d'un JTextArea
 */
public class TextPanel extends DataPanel{
	
	private StringBuffer buffer;
	private JTextArea textArea;
	
	public TextPanel(String aBuffer){
		
		super();
		// toWindow reads this buffer, so it must be filled before that call.
		buffer = new StringBuffer(aBuffer);
		
		toWindow();
	}
	
	public void append(String aBuffer){
		
		buffer.append(aBuffer);
		// The text area was built from a one-time snapshot in toWindow, so appended text reaches
		// only the buffer here.
		update();
	}
	
	public void toClipBoard() {
		
		try {
		
			Toolkit toolkit = Toolkit.getDefaultToolkit();
		    Clipboard clipboard = toolkit.getSystemClipboard();
		    // toString returns the buffer text, so the clipboard gets exactly what the file export
		    // writes.
		    StringSelection strSel = new StringSelection(toString());
		    clipboard.setContents(strSel, null);
	    }
		catch (java.lang.IllegalStateException e){
    		JOptionPane.showConfirmDialog(null, "Copy to clipboard failed : " + 
    																	e.getMessage(), 
    																	"Error",
    																	JOptionPane.CLOSED_OPTION, 
    																	JOptionPane.ERROR_MESSAGE);
    	}
	}
	
	public String toString(){
		
		return buffer.toString();
	}
	
	public void toASCIIFile(File aFile){
		
		try{
			ASCIIFile.write(aFile, buffer.toString());
		}
		catch(java.lang.NullPointerException e){
			
		}
	}
	
	protected void toWindow(){
		
		
		textArea = new JTextArea(buffer.toString()); 
		// scrollPane is a field inherited from DataPanel, so the base class can reach the scroll
		// pane.
		scrollPane = new JScrollPane(textArea);
		add(scrollPane , BorderLayout.CENTER);
	}
	
	public static void main(String[] args) {
		
		// Opens the panel in a FrameView, then appends a separator line.
		TextPanel textPanel = new TextPanel("essai...\nkljhkhkjh");
		new FrameView(textPanel);
		
		textPanel.append("-----------------------------");
	}
}
