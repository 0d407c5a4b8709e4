package com.quavilio.util.persistance.xml;

import com.quavilio.util.persistance.Memento;
import com.quavilio.util.persistance.MementoFactory;
import com.quavilio.util.persistance.Persistable;
import com.quavilio.util.persistance.PersistanceException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;

/**
 * JDom specific implementation of the {@link Memento} interface.
 */
class JDomMemento implements Memento {
	/**
	 * Each memento wraps one JDOM element. The classname attribute names the class that restore()
	 * instantiates, and an element without it restores to null.
	 */
	private static final String CLASS_NAME_ATTRIBUTE = "classname"; //$NON-NLS-1$
	private Element m_XmlElement;
	private MementoFactory m_Factory;

	/**
	 * This constructor intitalizes the JDomMemento with the given element name.
	 * It does NOT associated the memento with any specific persistable class.
	 * 
	 * @param elementName
	 *            The name of the element.
	 */
	JDomMemento(String elementName) {
		// This memento has no factory and no classname attribute, so restore() on it returns null.
		m_XmlElement = new Element(elementName);
	}

	/**
	 * This constructor initializes the JDomMemento with the given xml element.
	 * 
	 * @param xmlElement
	 *            the XML element.
	 * @param factory
	 *            The MementoFactory to use to create new instances of the
	 *            mementos.
	 */
	JDomMemento(Element xmlElement, MementoFactory factory) {
		m_XmlElement = xmlElement;
		m_Factory = factory;
	}

	/**
	 * This constructor intitalizes the JDomMemento with the given element name
	 * and associates the memento with the given persistable class.
	 * 
	 * @param elementName
	 *            The name of the element.
	 * @param persistableClass
	 *            The persistable class.
	 * @param factory
	 *            The factory that will be used to create children.
	 */
	JDomMemento(String elementName, Class<?> persistableClass, JDomMementoFactory factory) {
		m_Factory = factory;
		m_XmlElement = new Element(elementName);

		// Set the class name into the element.
		// Use the classname so that when we ask to restore we know what class to intaniate
		m_XmlElement.setAttribute(CLASS_NAME_ATTRIBUTE, persistableClass.getName());
	}

	public void setAttribute(String attrName, String value) {
		// A null value is skipped, which leaves any earlier value of the attribute in place.
		if (value != null) {
			m_XmlElement.setAttribute(attrName, value);
		}
	}

	public void saveChild(String childName, Persistable persistable) throws PersistanceException {
		JDomMemento memento = null;

		// if the childObject is null, we need to
		// create a memento by hand.
		if (persistable != null) {
			// The factory must produce JDomMemento instances, or this cast fails with a
			// ClassCastException.
			memento = (JDomMemento) persistable.save(m_Factory);
		} else {
			// This element has no classname attribute, so restoring this child later yields null.
			memento = new JDomMemento(childName);
		}
		// Renaming after save() makes the element name childName whatever name save() gave it, so
		// restoreChild(childName) can find it.
		memento.setName(childName);

		// Add the element into this one.
		m_XmlElement.addContent(memento.getJDomElement());
	}

	/**
	 * This method sets the name of the memento.
	 * 
	 * @param childName
	 *            The new name of the memento, typically coresponding with a
	 *            child or property name on the persistable class.
	 */
	private void setName(String childName) {
		m_XmlElement.setName(childName);
	}

	public Persistable restoreChild(String childName) throws PersistanceException {
		// getChild returns the first child with this name, so with duplicate names only the first
		// is restored. A missing child throws here, whereas getChildMemento returns null.
		Element element = m_XmlElement.getChild(childName);
		if (element == null) {
			throw new PersistanceException("A child named " + childName + " could not be found.");
		}

		return restoreFromElement(element);
	}

	/**
	 * This method attemps to restore a persistable object from the given xml
	 * element.
	 * 
	 * @param element
	 * @return
	 * @throws PersistanceException
	 */
	private Persistable restoreFromElement(Element element) throws PersistanceException {
		String className = null;
		try {
			if (element.getAttribute(CLASS_NAME_ATTRIBUTE) == null) {
				return null;
			}

			className = element.getAttribute(CLASS_NAME_ATTRIBUTE).getValue();

			Class<?> testClass = null;

			try {
				// The context class loader is tried first. The fallback loads through this class's
				// own loader without running static initializers.
				ClassLoader myloader = Thread.currentThread().getContextClassLoader();
				testClass = myloader.loadClass(className);
			} catch (ClassNotFoundException ex) {
				testClass = Class.forName(className, false, JDomMemento.class.getClassLoader());
			}

			if (!Persistable.class.isAssignableFrom(testClass)) {
				throw new PersistanceException("Class " + className + " is not a persistable class.");
			}

			// find a constructor that only takes a memento, and set it to be
			// accessible.
			Constructor<?> constructor = testClass.getDeclaredConstructor(new Class[] { Memento.class });
			// The class must declare a constructor taking exactly one Memento. setAccessible lets
			// that constructor be private or package-private.
			constructor.setAccessible(true);

			// The new memento wraps this same element, not a copy, and keeps this memento's
			// factory for nested restores.
			Object[] params = new Object[] { new JDomMemento(element, m_Factory) };

			return (Persistable) constructor.newInstance(params);

		} catch (InvocationTargetException ex) {
			throw new PersistanceException("An error occured while restoring an object", ex);
		} catch (IllegalArgumentException ex) {
			throw new PersistanceException("An error occured while restoring an object", ex);
		} catch (IllegalAccessException ex) {
			throw new PersistanceException("An error occured while restoring an object", ex);
		} catch (InstantiationException ex) {
			throw new PersistanceException("An error occured while restoring an object", ex);
		} catch (SecurityException ex) {
			throw new PersistanceException("An error occured while restoring an object", ex);
		} catch (ClassNotFoundException ex) {
			throw new PersistanceException("An error occured while restoring an object", ex);
		} catch (NoSuchMethodException ex) {
			// A missing (Memento) constructor gets its own message naming the class.
			throw new PersistanceException("No suitable constructors found for class " + className, ex);
		}
	}

	public boolean getBooleanAttribute(String attributeName) throws PersistanceException {
		try {
			// The attribute must be present (see hasAttribute), and only a conversion failure
			// becomes a PersistanceException. The same holds for the double, int, float and long
			// getters.
			return m_XmlElement.getAttribute(attributeName).getBooleanValue();
		} catch (DataConversionException ex) {
			throw new PersistanceException("A conversion error occured while getting attribute " + attributeName, ex);
		}
	}

	public String getStringAttribute(String attrName) {
		Attribute attr = m_XmlElement.getAttribute(attrName);
		if (attr != null) {
			return attr.getValue();
		}
		// Unlike the typed getters, this returns null for a missing attribute.
		return null;
	}

	public double getDoubleAttribute(String attrName) throws PersistanceException {
		try {
			return m_XmlElement.getAttribute(attrName).getDoubleValue();
		} catch (DataConversionException ex) {
			throw new PersistanceException("A conversion error occured while getting attribute " + attrName, ex);
		}
	}

	public int getIntegerAttribute(String attrName) throws PersistanceException {
		try {
			return m_XmlElement.getAttribute(attrName).getIntValue();
		} catch (DataConversionException ex) {
			throw new PersistanceException("A conversion error occured while getting attribute " + attrName, ex);
		}
	}

	public float getFloatAttribute(String attrName) throws PersistanceException {
		try {
			return m_XmlElement.getAttribute(attrName).getFloatValue();
		} catch (DataConversionException ex) {
			throw new PersistanceException("A conversion error occured while getting attribute " + attrName, ex);
		}
	}

	public long getLongAttribute(String attrName) throws PersistanceException {
		try {
			return m_XmlElement.getAttribute(attrName).getLongValue();
		} catch (DataConversionException ex) {
			throw new PersistanceException("A conversion error occured while getting attribute " + attrName, ex);
		}

	}

	public Persistable restore() throws PersistanceException {
		return restoreFromElement(m_XmlElement);
	}

	public boolean hasAttribute(String name) {
		return m_XmlElement.getAttribute(name) != null;
	}

	public boolean hasChild(String name) {
		return m_XmlElement.getChild(name) != null;
	}

	public Memento getChildMemento(String name) {
		if (!hasChild(name)) {
			return null;
		}
		// The child element is shared, not copied, so writes through the returned memento change
		// this tree.
		return new JDomMemento(m_XmlElement.getChild(name), m_Factory);
	}

	/**
	 * This method returns the JDOM element associated with this object. It
	 * should typically only be used by other JDomMemento or JDomMementoFactory
	 * instances.
	 * 
	 * @return the JDOM element.
	 */
	Element getJDomElement() {
		// This is the live element, so changes to it show in this memento and in any parent it was
		// added to.
		return m_XmlElement;
	}
}
