package com.quavilio.jchart.util;

import com.quavilio.jchart.i18n.ResourceLoader;

/**
 * <b>pl:</b>Klasa opisująca margines<br/> <b>en:</b>Class describing Margins
 */
public abstract class cgMargins implements Cloneable {

	private double _left, _right, _top, _bottom;

	/**
	 * <b>pl:</b>Tworzy nowy obiekt <code>cgMargins</code><br/>
	 * <b>en:</b>Creates new <code>cgMargins</code> object
	 * 
	 * @param l
	 *            <b>pl:</b>Lewy margines <b>en:</b>Left Margin
	 * @param b
	 *            <b>pl:</b>Dolny margines <b>en:</b>Bottom Margin
	 * @param r
	 *            <b>pl:</b>Prawy margines <b>en:</b>Right Margin
	 * @param t
	 *            <b>pl:</b>Górny margines <b>en:</b>Top Margin
	 */
	public cgMargins(double l, double b, double r, double t) {
		// Arguments arrive as left, bottom, right, top; setting fields directly fires no change
		// event during construction.
		_left = l;
		_right = r;
		_top = t;
		_bottom = b;
	}

	/**
	 * <b>pl:</b>Zwraca obiekt <code>cgMargins</code> jako łancuch
	 * <code>String</code> odzwierciedlający jego zawartość<br/>
	 * <b>en:</b>Returns <code>cgMargins</code> object as a
	 * <code>String</code> reflecting its contents.
	 * 
	 * @return <b>pl:</b>Łańcuch <code>String</code> odzwierciedlający
	 *         zawartość obiektu <code>cgMargins</code> <br/>
	 *         <b>en:</b><code>String</code> reflecting the contents of
	 *         <code>cgMargins</code> object
	 */
	@Override
	public String toString() {
		// Labels are looked up through ResourceLoader, so the text depends on the loaded locale.
		return ResourceLoader.getString("@427TEXT_MARGINS") + "(" + ResourceLoader.getString("@424TEXT_LEFT") + " = " + _left + ", "
				+ ResourceLoader.getString("@425TEXT_RIGHT") + " = " + _right + ", " + ResourceLoader.getString("@423TEXT_TOP") + " = " + _top + ", "
				+ ResourceLoader.getString("@426TEXT_BOTTOM") + " = " + _bottom + ")";
	}

	/**
	 * <b>pl:</b>Tworzy i zwraca kopię obiektu <code>cgMargins</code> <br/>
	 * <b>en:</b>Creates and returns copy of the <code>cgMargins</code> object
	 * 
	 * @return New <code>cgMargins</code> object which is a copy of this object
	 */
	@Override
	public Object clone() {
		try {
			// All four margins are primitives, so the copy shares no margin state with this
			// object.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnsupportedOperationException(e);
		}
	}

	@Override
	public int hashCode() {
		// Truncation makes margins that differ only in fractions collide, but equal margins always
		// hash alike, as equals requires.
		return (int) _left ^ (int) _right ^ (int) _top ^ (int) _bottom;
	}

	@Override
	public boolean equals(Object o) {
		// Any two cgMargins subclasses are equal when their four margins match. A NaN margin makes
		// an object equal only to itself.
		if (o instanceof cgMargins) {
			cgMargins m = (cgMargins) o;

			if (_left == m._left && _right == m._right && _top == m._top && _bottom == m._bottom)
				return true;
		}

		return (o == this);
	}

	/**
	 * <b>pl:</b>Ustawia lewy margines <br/>
	 * <b>en:</b>Sets left margin
	 * 
	 * @param m
	 *            <b>pl:</b> Lewy margines<br/> <b>en:</b> Left margin
	 */
	public void setLeft(double m) {
		// Fires only on a real change, so repeating the current value is silent; since NaN never
		// equals itself, setting NaN always fires.
		if (_left != m) {
			_left = m;
			firePtopertyChanged();
		}
	}

	/**
	 * <b>pl:</b> Zwraca lewy margines<br/>
	 * <b>en:</b> Returns left margin
	 * 
	 * @return <b>pl:</b> Lewy margines<br/> <b>en:</b> Left margin
	 */
	public double getLeft() {
		return _left;
	}

	/**
	 * <b>pl:</b> Ustawia prawy margines <br/>
	 * <b>en:</b> Sets right margin
	 * 
	 * @param m
	 *            <b>pl:</b> Prawy margines <br/>
	 *            <b>en:</b> Right margin
	 */
	public void setRight(double m) {
		// Same change-only rule as setLeft.
		if (_right != m) {
			_right = m;
			firePtopertyChanged();
		}
	}

	/**
	 * <b>pl:</b> Zwraca prawy margines <br/>
	 * <b>en:</b> Returns right margin
	 * 
	 * @return <b>pl:</b> Prawy margines <br/>
	 *         <b>en:</b> Right margin
	 */
	public double getRight() {
		return _right;
	}

	/**
	 * <b>pl:</b> Ustawia górny margines <br/>
	 * <b>en:</b> Sets top margin
	 * 
	 * @param m
	 *            <b>pl:</b> Górny margines<br/> <b>en:</b> Top margin
	 */
	public void setTop(double m) {
		// Same change-only rule as setLeft.
		if (_top != m) {
			_top = m;
			firePtopertyChanged();
		}
	}

	/**
	 * <b>pl:</b> Zwraca górny margines <br/>
	 * <b>en:</b> Returns top margin
	 * 
	 * @return <b>pl:</b> Górny margines <br/>
	 *         <b>en:</b> Top margin
	 */
	public double getTop() {
		return _top;
	}

	/**
	 * <b>pl:</b> Ustawia dolny margines <br/>
	 * <b>en:</b> Sets bottom margin
	 * 
	 * @param m
	 *            <b>pl:</b> Dolny margines<br/> <b>en:</b> Bottom margin
	 */
	public void setBottom(double m) {
		// Same change-only rule as setLeft.
		if (_bottom != m) {
			_bottom = m;
			firePtopertyChanged();
		}
	}

	/**
	 * <b>pl:</b> Zwraca dolny margines <br/>
	 * <b>en:</b> Returns bottom margin
	 * 
	 * @return <b>pl:</b> Dolny margines <br/>
	 *         <b>en:</b> Bottom margin
	 */
	public double getBottom() {
		return _bottom;
	}

	/**
	 * <b>pl:</b> Sprawdź czy obiekt <code>cgMargins</code> jest pusty <br/>
	 * <b>en:</b> Checks if <code>cgMargins</code> is empty
	 * 
	 * @return <b>pl:</b> <code>true</code> jeżeli wszystkie marginesy wynoszą 0,
	 *         <code>false</code> w przeciwnym przypadku <br/>
	 *         <b>en:</b> <code>true</code> if all margins are equal 0,
	 *         <code>false</code> otherwise
	 */
	public boolean isEmpty() {
		// -0.0 counts as zero here; any NaN margin makes this false.
		return _top == 0.0 && _bottom == 0.0 && _left == 0.0 && _right == 0.0;
	}

	// fires property changed event
	protected abstract void firePtopertyChanged();

}
