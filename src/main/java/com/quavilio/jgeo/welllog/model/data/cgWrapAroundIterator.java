/*
 * Folds a sequence of well log samples into the band between a minimum and a maximum, as a
 * wrap-around track, and hands out the folded points one at a time through the cgWellLogIterator
 * interface. The source is either another iterator or a two-row array of depths and values, chosen
 * by which init overload is called; the moving methods then branch on whether _rf_iterator is
 * null. When two neighbouring samples lie in different bands, wrapLine fills _insert with the two
 * folded endpoints plus a max/null/min or min/null/max triple at each band edge crossed. next and
 * prev hand out that buffer before the source moves again. getValue then hides points according to
 * the chosen section and band limit, and setValue writes edits back to the unfolded source.
 */
package com.quavilio.jgeo.welllog.model.data;

import com.quavilio.jgeo.welllog.model.data.cgWellLogWrapAroundData.WrapDataSection;

/**
 * init must be called before any other method, since every mover reads the source, range and
 * _conversion set there.
 */
class cgWrapAroundIterator implements cgWellLogIterator {
    // member variables
    cgWellLogValue _value = new cgWellLogValue();

    /**
     * Buffer for the segment being crossed: entry 0 is the earlier sample folded, the last used
     * entry is the later sample folded, and the edge triples sit between them.
     */
    cgWellLogValue[] _insert = null;

    /**
     * Cursor into _insert while crossing points are handed out; it climbs in next and falls in
     * prev.
     */
    int _insert_index = 0;

    /**
     * Number of entries wrapLine filled: 2 when no edge is crossed, otherwise 2 plus 3 per crossed
     * edge.
     */
    int _insert_size = 0;

    /**
     * Capacity used when _insert is allocated; it only grows, through adjustArraySize, and is kept
     * across init calls.
     */
    int _insert_array_size = 25;

    /**
     * True while _insert holds points not yet handed out; only wrapLine sets it, and only when the
     * two zones differ.
     */
    boolean _has_extra = false;

    /**
     * Together with _max_value this bounds the band in original units; edge points carry exactly
     * these values, which getValue compares against.
     */
    double _min_value = 0.0;

    double _max_value = 0.0;

    /**
     * Last value handed to setValue, or the LOCAL_NULL_VALUE marker before any edit.
     */
    double _previous = cgWellLogValue.LOCAL_NULL_VALUE;

    /**
     * Marks a missing sample in the array source and is the value getValue writes into points it
     * hides.
     */
    double _null_value;

    /**
     * After either init exactly one of _rf_iterator and _rf_depth_values is non-null; the null
     * check on _rf_iterator picks the array or iterator path in every mover.
     */
    cgWellLogIterator _rf_iterator = null;

    /**
     * Current column of the array source; during a crossing it stays on the segment start when
     * moving forward and on the segment end when moving back.
     */
    int _rf_idx = 0;

    /**
     * Array-mode end flag, set when a move cannot go past either end and cleared only by the array
     * init.
     */
    boolean _at_end = false;

    /**
     * Row 0 holds depths and row 1 holds values, both indexed by _rf_idx; setValue and setDepth
     * write into it in place.
     */
    double[][] _rf_depth_values = (double[][]) null;

    /**
     * Maps values into the space where every band has the same width; all zone arithmetic runs on
     * converted values and is turned back with revert.
     */
    cgAbstractConversion _conversion;

    /**
     * Selects which points getValue keeps: FULL, CORE or WRAPPED.
     */
    WrapDataSection _section = WrapDataSection.FULL;

    /**
     * Largest zone magnitude whose points FULL and WRAPPED still show; with the default
     * Integer.MAX_VALUE no zone exceeds it.
     */
    int _wrapping_nums = Integer.MAX_VALUE;

    /**
     * Zone of the current point, or of the later end of the last segment given to wrapLine,
     * whichever way the iterator travelled.
     */
    int _zoon_index = 0;

    /**
     * Zone of the earlier end of that segment; equal to _zoon_index after init or after a null
     * gap.
     */
    int _pre_zoon_index = 0;

    // initializers

    public cgWrapAroundIterator(WrapDataSection section, int wrapping_nums) {
        // Only the section and the band limit are set here; the source, range and conversion come
        // from init.
        super();
        this._section = section;
        this._wrapping_nums = wrapping_nums;
    }

    /**
     * Folds the sample the given iterator stands on into its zone so the first getValue sees a
     * value inside the band. With an identity conversion, min 0, max 10 and a value of 27, dif is
     * 10, findZoneIndex gives zone 2 and the folded value is 27 - 20 = 7.
     */
    public void init(cgWellLogIterator rf_iterator, double min, double max,
            double nullValue, cgAbstractConversion cvt) {
        // A fresh buffer is made on each init at the current capacity.
        _insert = new cgWellLogValue[this._insert_array_size];

        this._rf_iterator = rf_iterator;
        this._rf_depth_values = null;

        this._min_value = min;
        this._max_value = max;
        this._null_value = nullValue;
        this._conversion = cvt;

        // A null source sample becomes a point carrying only its depth, and the zone indices keep
        // their old values.
        if (this._rf_iterator.isNull()) {
            this._value = new cgWellLogValue(this._rf_iterator.getDepth());
        } else {
            double dif = this._conversion.convert(_max_value)
                    - this._conversion.convert(_min_value);
            this._zoon_index = findZoneIndex(this._conversion
                    .convert(_rf_iterator.getValue()), this._conversion
                    .convert(_min_value), dif);
            this._pre_zoon_index = this._zoon_index;
            double xx = this._conversion.convert(_rf_iterator.getValue()) - dif
                    * this._zoon_index;
            xx = this._conversion.revert(xx);
            double yy = _rf_iterator.getDepth();
            this._value = new cgWellLogValue(yy, xx);
        }
    }

    /**
     * Same folding as the other init, but over the two-row array starting at column 0, so both
     * rows need at least one column.
     */
    public void init(double[][] depthValues, double min, double max,
            double nullValue, cgAbstractConversion cvt) {
        this._insert = new cgWellLogValue[this._insert_array_size];

        this._rf_depth_values = depthValues;
        this._rf_iterator = null;

        this._min_value = min;
        this._max_value = max;
        this._null_value = nullValue;
        this._conversion = cvt;

        this._rf_idx = 0;
        this._at_end = false;

        // Null samples are found by exact comparison with nullValue.
        if (this._rf_depth_values[1][this._rf_idx] == this._null_value) {
            this._value = new cgWellLogValue(this._rf_depth_values[0][this._rf_idx]);
        } else {
            double dif = this._conversion.convert(_max_value)
                    - this._conversion.convert(_min_value);
            this._zoon_index = findZoneIndex(this._conversion
                    .convert(this._rf_depth_values[1][this._rf_idx]),
                    this._conversion.convert(_min_value), dif);
            this._pre_zoon_index = this._zoon_index;
            double xx = this._conversion
                    .convert(this._rf_depth_values[1][this._rf_idx]) - dif
                    * this._zoon_index;
            xx = this._conversion.revert(xx);
            double yy = this._rf_depth_values[0][this._rf_idx];
            this._value = new cgWellLogValue(yy, xx);
        }
    }

    // operators

    public boolean prev() {
        // Moves one point toward the start of the data; false means the start was reached or the
        // point reached borders a null sample on the side it came from.
        if (this._rf_iterator == null) {
            return this.array_prev();
        } else {
            return this.iterator_prev();
        }
    }

    /**
     * Treats the earlier sample as segment start and the sample just left as segment end, so
     * _insert is always built forward and this method walks it backward. With a buffer of size 5
     * it hands out entries 3, 2, 1 and 0 on successive calls, and after entry 0 the source steps
     * back onto the earlier sample.
     */
    private boolean iterator_prev() {
        double x1, y1, x2, y2;
        if (this.hasExtra()) {
            // Post-decrement hands out the entry at the cursor and then moves it down; reaching -1
            // means entry 0, the earlier sample, was just given out.
            _value.copy(_insert[this._insert_index--]);
            if (this._insert_index == -1) {
                this._has_extra = false;
                // The source was parked on the later sample during the crossing; this step puts it
                // on the earlier sample, which is now current.
                this._rf_iterator.prev();
            }
            return true;
        } else {
            this._rf_iterator.prev();
            if (this._rf_iterator.isNull()) {
                this._value = new cgWellLogValue(this._rf_iterator.getDepth());
                return true;
            } else if (this._rf_iterator.atEnd()) {
                return false;
            } else {
                x1 = this._rf_iterator.getValue();
                y1 = this._rf_iterator.getDepth();
                // Steps forward to look at the sample the iterator was standing on; the source is
                // put back on the earlier sample before wrapLine runs.
                this._rf_iterator.next();
                if (this._rf_iterator.isNull()) {
                    // The later neighbour is null, so there is no segment to wrap: the earlier
                    // sample is folded alone and both zone indices take its zone.
                    this._rf_iterator.prev();
                    double dif = this._conversion.convert(_max_value)
                            - this._conversion.convert(_min_value);
                    this._zoon_index = findZoneIndex(this._conversion
                            .convert(this._rf_iterator.getValue()), this._conversion
                            .convert(_min_value), dif);
                    this._pre_zoon_index = this._zoon_index;
                    double xx = this._conversion.convert(this._rf_iterator
                            .getValue())
                            - dif * this._zoon_index;
                    xx = this._conversion.revert(xx);
                    double yy = this._rf_iterator.getDepth();
                    this._value = new cgWellLogValue(yy, xx);
                    return false;
                } else {
                    x2 = this._rf_iterator.getValue();
                    y2 = this._rf_iterator.getDepth();
                    this._rf_iterator.prev();
                }
                this.wrapLine(x1, y1, x2, y2);
                if (this.hasExtra()) {
                    // The source goes back to the later sample while crossing points are handed
                    // out, so getDataIndex reports the segment end meanwhile.
                    this._rf_iterator.next();
                    // Entry size-1 is the later sample, already handed out, so the backward walk
                    // starts at size-2.
                    this._insert_index = this._insert_size - 2;
                    _value.copy(_insert[this._insert_index--]);
                } else {
                    // No edge crossed: entry 0 is the earlier sample folded into its own zone.
                    _value.copy(_insert[0]);
                }
                return true;
            }
        }
    }

    /**
     * Array counterpart of iterator_prev, with _rf_idx in place of the source cursor.
     */
    private boolean array_prev() {
        double x1, y1, x2, y2;
        if (this.hasExtra()) {
            _value.copy(_insert[this._insert_index--]);
            if (this._insert_index == -1) {
                this._has_extra = false;
                this._rf_idx--;
            }
            return true;
        } else {
            // At column 0 the index stays put and _at_end is set, so the null check below reads
            // column 0 again.
            if (this._rf_idx > 0) {
                this._rf_idx--;
            } else {
                this._at_end = true;
            }
            if (this._rf_depth_values[1][this._rf_idx] == this._null_value) {
                this._value = new cgWellLogValue(this._rf_depth_values[0][this._rf_idx]);
                return true;
            } else if (this._at_end) {
                return false;
            } else {
                x1 = this._rf_depth_values[1][this._rf_idx];
                y1 = this._rf_depth_values[0][this._rf_idx];
                this._rf_idx++;
                if (this._rf_depth_values[1][this._rf_idx] == this._null_value) {
                    this._rf_idx--;
                    double dif = this._conversion.convert(_max_value)
                            - this._conversion.convert(_min_value);
                    this._zoon_index = findZoneIndex(this._conversion
                            .convert(this._rf_depth_values[1][this._rf_idx]),
                            this._conversion.convert(_min_value), dif);
                    this._pre_zoon_index = this._zoon_index;
                    double xx = this._conversion
                            .convert(this._rf_depth_values[1][this._rf_idx])
                            - dif * this._zoon_index;
                    xx = this._conversion.revert(xx);
                    double yy = this._rf_depth_values[0][this._rf_idx];
                    this._value = new cgWellLogValue(yy, xx);
                    return false;
                } else {
                    x2 = this._rf_depth_values[1][this._rf_idx];
                    y2 = this._rf_depth_values[0][this._rf_idx];
                    this._rf_idx--;
                }
                this.wrapLine(x1, y1, x2, y2);
                if (this.hasExtra()) {
                    // Parks the index on the segment end while crossing points are handed out.
                    this._rf_idx++;
                    this._insert_index = this._insert_size - 2;
                    _value.copy(_insert[this._insert_index--]);
                } else {
                    _value.copy(_insert[0]);
                }

                return true;
            }
        }
    }

    /**
     * Moves one point toward the end of the data; false means the end was reached or the point
     * reached borders a null sample on the side it came from.
     */
    public boolean next() {
        if (this._rf_iterator == null) {
            return this.array_next();
        } else {
            return this.iterator_next();
        }
    }

    /**
     * Treats the previous sample as segment start and the new one as segment end. With min 0, max
     * 10, an identity conversion and samples (depth 100, value 8) then (110, 13), the zones are 0
     * and 1, the edge at 10 is met at depth 100 + 10 * 2 / 5 = 104, and _insert becomes (100,8),
     * (104,10), a break at 104, (104,0), (110,3). Successive calls then return entries 1 to 4.
     */
    private boolean iterator_next() {
        double x1, y1, x2, y2;
        if (this.hasExtra()) {
            // Post-increment hands out the entry and then advances; once the cursor equals
            // _insert_size the later sample has been given out and the source catches up to it.
            _value.copy(_insert[this._insert_index++]);
            if (this._insert_index == this._insert_size) {
                this._has_extra = false;
                this._rf_iterator.next();
            }
            return true;
        } else {
            this._rf_iterator.next();

            if (this._rf_iterator.isNull()) {
                this._value = new cgWellLogValue(this._rf_iterator.getDepth());
                return true;
            } else if (this._rf_iterator.atEnd()) {
                return false;
            } else {
                // Steps back to see whether the previous sample is null before using it as a
                // segment start.
                this._rf_iterator.prev();
                if (this._rf_iterator.isNull()) {
                    this._rf_iterator.next();
                    double dif = this._conversion.convert(_max_value)
                            - this._conversion.convert(_min_value);
                    this._zoon_index = findZoneIndex(this._conversion
                            .convert(this._rf_iterator.getValue()), this._conversion
                            .convert(_min_value), dif);
                    this._pre_zoon_index = this._zoon_index;
                    double xx = this._conversion.convert(this._rf_iterator
                            .getValue())
                            - dif * this._zoon_index;
                    xx = this._conversion.revert(xx);
                    double yy = this._rf_iterator.getDepth();
                    this._value = new cgWellLogValue(yy, xx);
                    return false;
                } else {
                    x1 = this._rf_iterator.getValue();
                    y1 = this._rf_iterator.getDepth();
                    this._rf_iterator.next();
                    x2 = this._rf_iterator.getValue();
                    y2 = this._rf_iterator.getDepth();
                }
                this.wrapLine(x1, y1, x2, y2);

                if (this.hasExtra()) {
                    // Parks the source on the segment start while the crossing is handed out.
                    this._rf_iterator.prev();
                    // Entry 0 is the previous sample, already handed out, so forward walks begin
                    // at 1.
                    this._insert_index = 1;
                    _value.copy(_insert[this._insert_index++]);
                } else {
                    // No edge crossed: the last entry is the new sample folded into its zone.
                    _value.copy(_insert[this._insert_size - 1]);
                }

                return true;
            }
        }

    }

    /**
     * Array counterpart of iterator_next.
     */
    private boolean array_next() {
        double x1, y1, x2, y2;
        if (this.hasExtra()) {
            _value.copy(_insert[this._insert_index++]);
            if (this._insert_index == this._insert_size) {
                this._has_extra = false;
                this._rf_idx++;
            }
            return true;
        } else {

            // At the last column the index stays and _at_end is set; a null value there still
            // returns true with a depth-only point.
            if (this._rf_idx < this._rf_depth_values[0].length - 1) {
                this._rf_idx++;
            } else {
                this._at_end = true;
            }

            if (this._rf_depth_values[1][this._rf_idx] == this._null_value) {
                this._value = new cgWellLogValue(this._rf_depth_values[0][this._rf_idx]);
                return true;
            } else if (this._at_end) {
                return false;
            } else {
                this._rf_idx--;

                if (this._rf_depth_values[1][this._rf_idx] == this._null_value) {
                    this._rf_idx++;
                    double dif = this._conversion.convert(_max_value)
                            - this._conversion.convert(_min_value);
                    this._zoon_index = findZoneIndex(this._conversion
                            .convert(this._rf_depth_values[1][this._rf_idx]),
                            this._conversion.convert(_min_value), dif);
                    this._pre_zoon_index = this._zoon_index;
                    double xx = this._conversion
                            .convert(this._rf_depth_values[1][this._rf_idx])
                            - dif * this._zoon_index;
                    xx = this._conversion.revert(xx);
                    double yy = this._rf_depth_values[0][this._rf_idx];
                    this._value = new cgWellLogValue(yy, xx);
                    return false;
                } else {
                    x1 = this._rf_depth_values[1][this._rf_idx];
                    y1 = this._rf_depth_values[0][this._rf_idx];
                    this._rf_idx++;
                    x2 = this._rf_depth_values[1][this._rf_idx];
                    y2 = this._rf_depth_values[0][this._rf_idx];
                }
                this.wrapLine(x1, y1, x2, y2);

                if (this.hasExtra()) {
                    // Parks the index on the segment start while the crossing is handed out.
                    this._rf_idx--;
                    this._insert_index = 1;
                    _value.copy(_insert[this._insert_index++]);
                } else {
                    _value.copy(_insert[this._insert_size - 1]);
                }

                return true;
            }
        }

    }

    // Return value

    public double getValue() {
        // Filters the current point in place: a hidden point gets _null_value and its null flag
        // set, so isNull gives the filtered answer only once getValue has run for that point.
        // Points in zone 0 with no pending crossing pass through unchanged in FULL and CORE. FULL
        // hides points whose zone magnitude exceeds _wrapping_nums, judging an edge point at min
        // or max by the zone of one segment end, chosen by direction.
        if (this._section == WrapDataSection.FULL) {
            // Descending segment: the later end lies in a lower zone than the earlier one.
            if ((this.hasExtra() || Math.abs(this._zoon_index) > 0)
                    && this._pre_zoon_index > this._zoon_index) {
                // In a descending crossing a min edge point is judged by the starting zone and a
                // max edge point by the ending zone.
                if (this._value.getValue() == this._min_value) {
                    if (Math.abs(this._pre_zoon_index) > this._wrapping_nums) {
                        this._value.setValue(this._null_value);
                        this._value.setNull(true);
                    }
                } else if (this._value.getValue() == this._max_value) {
                    if (Math.abs(this._zoon_index) > this._wrapping_nums) {
                        this._value.setValue(this._null_value);
                        this._value.setNull(true);
                    }
                }
                else if (Math.abs(this._zoon_index) > this._wrapping_nums) {
                    this._value.setValue(this._null_value);
                    this._value.setNull(true);
                } else if (_value.getValue() == cgWellLogValue.LOCAL_NULL_VALUE) {
                    this._value.setValue(this._null_value);
                    this._value.setNull(true);
                }
            } else if (this.hasExtra() || Math.abs(this._zoon_index) > 0) {
                if (this._value.getValue() == this._min_value) {
                    if (Math.abs(this._zoon_index) > this._wrapping_nums) {
                        this._value.setValue(this._null_value);
                        this._value.setNull(true);
                    }
                } else if (this._value.getValue() == this._max_value) {
                    if (Math.abs(this._pre_zoon_index) > this._wrapping_nums) {
                        this._value.setValue(this._null_value);
                        this._value.setNull(true);
                    }
                }
                else if (Math.abs(this._zoon_index) > this._wrapping_nums) {
                    this._value.setValue(this._null_value);
                    this._value.setNull(true);
                } else if (_value.getValue() == cgWellLogValue.LOCAL_NULL_VALUE) {
                    this._value.setValue(this._null_value);
                    this._value.setNull(true);
                }
            }
        } else if (this._section == WrapDataSection.CORE) {
            // CORE keeps only zone 0: an edge point survives only when the segment runs between
            // zone 0 and a direct neighbour and the point is zone 0's own edge; every other point
            // in this branch is hidden. Going from zone 0 to 1, the max point is kept and the min
            // point on zone 1's side is hidden.
            if (this.hasExtra() || Math.abs(this._zoon_index) > 0) {

                if (this._pre_zoon_index > this._zoon_index) {
                    if (this._value.getValue() == this._min_value) {
                        if (!(this._pre_zoon_index == 0 && this._zoon_index == -1)) {
                            this._value.setValue(this._null_value);
                            this._value.setNull(true);
                        }
                    } else if (this._value.getValue() == this._max_value) {
                        if (!(this._pre_zoon_index == 1 && this._zoon_index == 0)) {
                            this._value.setValue(this._null_value);
                            this._value.setNull(true);
                        }
                    } else {
                        this._value.setValue(this._null_value);
                        this._value.setNull(true);
                    }
                } else if (this._pre_zoon_index < this._zoon_index) {
                    if (this._value.getValue() == this._min_value) {
                        if (!(this._pre_zoon_index == -1 && this._zoon_index == 0)) {
                            this._value.setValue(this._null_value);
                            this._value.setNull(true);
                        }
                    } else if (this._value.getValue() == this._max_value) {
                        if (!(this._pre_zoon_index == 0 && this._zoon_index == 1)) {
                            this._value.setValue(this._null_value);
                            this._value.setNull(true);
                        }
                    } else {
                        this._value.setValue(this._null_value);
                        this._value.setNull(true);
                    }
                } else {
                    // Equal non-zero zones with no crossing lie wholly outside zone 0.
                    this._value.setValue(this._null_value);
                    this._value.setNull(true);
                }

            }
        } else if (this._section == WrapDataSection.WRAPPED) {
            // WRAPPED is the reverse of CORE: it hides zone 0's own edge points and anything past
            // _wrapping_nums, and keeps the rest.
            if (this.hasExtra() || Math.abs(this._zoon_index) > 0) {
                if (this._pre_zoon_index > this._zoon_index) {
                    if (this._value.getValue() == this._min_value) {
                        if (this._pre_zoon_index == 0
                                && this._zoon_index == -1) {
                            this._value.setValue(this._null_value);
                            this._value.setNull(true);
                        } else if (Math.abs(this._pre_zoon_index) > this._wrapping_nums) {
                            this._value.setValue(this._null_value);
                            this._value.setNull(true);
                        }
                    } else if (this._value.getValue() == this._max_value) {
                        if (this._pre_zoon_index == 1 && this._zoon_index == 0) {
                            this._value.setValue(this._null_value);
                            this._value.setNull(true);
                        } else if (Math.abs(this._zoon_index) > this._wrapping_nums) {
                            this._value.setValue(this._null_value);
                            this._value.setNull(true);
                        }
                    }
                    else if (Math.abs(this._zoon_index) > this._wrapping_nums) {
                        this._value.setValue(this._null_value);
                        this._value.setNull(true);
                    } else if (_value.getValue() == cgWellLogValue.LOCAL_NULL_VALUE) {
                        this._value.setValue(this._null_value);
                        this._value.setNull(true);
                    }
                } else {
                    if (this._value.getValue() == this._min_value) {
                        if (this._pre_zoon_index == -1 && this._zoon_index == 0) {
                            this._value.setValue(this._null_value);
                            this._value.setNull(true);
                        } else if (Math.abs(this._zoon_index) > this._wrapping_nums) {
                            this._value.setValue(this._null_value);
                            this._value.setNull(true);
                        }
                    } else if (this._value.getValue() == this._max_value) {
                        if (this._pre_zoon_index == 0 && this._zoon_index == 1) {
                            this._value.setValue(this._null_value);
                            this._value.setNull(true);
                        } else if (Math.abs(this._pre_zoon_index) > this._wrapping_nums) {
                            this._value.setValue(this._null_value);
                            this._value.setNull(true);
                        }
                    }
                    else if (Math.abs(this._zoon_index) > this._wrapping_nums) {
                        this._value.setValue(this._null_value);
                        this._value.setNull(true);
                    } else if (_value.getValue() == cgWellLogValue.LOCAL_NULL_VALUE) {
                        this._value.setValue(this._null_value);
                        this._value.setNull(true);
                    }

                }

            } else {
                // No crossing and zone 0: the point belongs to the core and is hidden.
                this._value.setValue(this._null_value);
                this._value.setNull(true);
            }
        }
        // The value returned is the filtered one, which may now be _null_value.
        return this._value.getValue();
    }

    public double getDepth() {
        return _value.getDepth();
    }

    /**
     * While crossing points are handed out this reports the parked source position: the segment
     * start going forward, the segment end going back.
     */
    public int getDataIndex() {
        if (this._rf_iterator == null) {
            return this._rf_idx;
        } else {
            return this._rf_iterator.getDataIndex();
        }
    }

    // Modify depth/value

    public void setValue(double value) {
        // _previous is taken from the current point on every call, so the difference is made
        // against the value of the sample the iterator stands on now.
        this._previous = this._value.getValue();
        // The edit is made in unfolded space: the new and old folded values are both shifted by
        // the current zone and reverted, and their difference is added to the source sample. With
        // an identity conversion, min 0, max 10, zone 1, a shown value of 3 and a new value of 5,
        // cur is 15, pre is 13 and the source gains 2. _zoon_index is not changed by an edit.
        double dis = _conversion.convert(_max_value)
                - _conversion.convert(_min_value);
        double cur = _conversion.revert(this._zoon_index * dis
                + _conversion.convert(value));
        double pre = _conversion.revert(this._zoon_index * dis
                + _conversion.convert(this._previous));
        double dif = cur - pre;
        if (this._rf_iterator == null) {
            // Array mode edits the stored column in place, so the caller's array sees the change.
            this._rf_depth_values[1][this._rf_idx] += dif;
        } else {
            this._rf_iterator.setValue(this._rf_iterator.getValue() + dif);
        }
        // The current point keeps the folded value exactly as given.
        this._value.setValue(value);
        this._previous = value;
    }

    /**
     * Writes only to the source; _value is not touched, so getDepth still returns the old depth
     * for the current point.
     */
    public void setDepth(double depth) {
        if (this._rf_iterator == null) {
            this._rf_depth_values[0][this._rf_idx] = depth;
        } else {
            this._rf_iterator.setDepth(depth);
        }
    }

    // operations

    public boolean isNull() {
        // Reflects getValue's filtering only after getValue has run for the current point.
        return this._value.isNull();
    }

    /**
     * In iterator mode the source's own end flag is passed on.
     */
    public boolean atEnd() {
        if (this._rf_iterator == null) {
            return this._at_end;
        } else {
            return this._rf_iterator.atEnd();
        }
    }

    /**
     * The copy gets its own current point and buffer array, plus either its own copy of each array
     * row or a clone of the source iterator, so array edits made through the copy stay in the
     * copy. Buffer entries, the conversion and the range are shared; entries are only read through
     * copy and are replaced wholesale by wrapLine.
     */
    public Object clone() {
        try {
            cgWrapAroundIterator it = (cgWrapAroundIterator) super.clone();
            it._value = new cgWellLogValue(this._value);
            if (this._rf_iterator == null) {
                it._rf_depth_values = this._rf_depth_values
                        .clone();
                for (int i = 0; i < this._rf_depth_values.length; i++) {
                    it._rf_depth_values[i] = this._rf_depth_values[i]
                            .clone();
                }
                it._rf_iterator = null;
            } else {
                it._rf_iterator = (cgWellLogIterator) this._rf_iterator.clone();
                it._rf_depth_values = (double[][]) null;
            }
            it._insert = new cgWellLogValue[_insert.length];
            System.arraycopy(this._insert, 0, it._insert, 0, this._insert.length);
            return it;
        } catch (CloneNotSupportedException ex) {
            throw new InternalError(ex.toString());
        }
    }

    // access

    private boolean hasExtra() {
        return this._has_extra;
    }

    // operations

    static int findZoneIndex(double pt, double ref, double dif) {
        // Counts how many band widths pt lies from ref, rounding toward lower zones. Negative
        // ratios are first lowered by one and then rounded up: with ref 0 and dif 10, pt -5 gives
        // -0.5, then -1.5, then zone -1; pt -15 gives zone -2; pt 25 gives zone 2. A pt exactly at
        // ref - dif gives -1 - 1 = -2, so zone -2, while pt at ref + dif gives zone 1.
        double temp = (pt - ref) / dif;
        if (temp < 0) {
            temp -= 1;
        }
        int zone_index = 0;
        if (temp < 0.0) {
            zone_index = (int) Math.ceil(temp);
        } else if (temp >= 0.0) {
            zone_index = (int) Math.floor(temp);
        }
        return zone_index;
    }

    /**
     * Builds _insert for the segment from (p1x,p1y) to (p2x,p2y), where x is a value and y a
     * depth, and records both end zones. Values are converted first so each band has width dif,
     * and edge depths come from linear interpolation on the converted values; the caller decides
     * which entries to hand out.
     */
    private void wrapLine(double p1x, double p1y, double p2x, double p2y) {
        p1x = this._conversion.convert(p1x);
        p2x = this._conversion.convert(p2x);
        double dif = this._conversion.convert(_max_value)
                - this._conversion.convert(_min_value);

        int ai = 0;

        // determine the 'zone' which the two points lie in.
        int zone_index1 = findZoneIndex(p1x, this._conversion
                .convert(_min_value), dif);
        int zone_index2 = findZoneIndex(p2x, this._conversion
                .convert(_min_value), dif);

        // create the wrapped line if needed

        // make any adjustments necessary to the array
        int size = Math.abs((zone_index1 - zone_index2 + 1) * 5);
        if (size > this._insert_array_size) {
            adjustArraySize(size);
        }

        // First entry: the start value shifted into its own zone.
        double xx = p1x - zone_index1 * dif;
        xx = this._conversion.revert(xx);
        double yy = p1y;
        this._insert[ai++] = new cgWellLogValue(yy, xx);

        // Going down, edge i is the lower edge of zone i, so each crossing gives a point at min, a
        // depth-only break, then max at the same depth.
        if (p1x > p2x) {
            for (int i = zone_index1; i > zone_index2; i--) {
                this._has_extra = true;

                xx = this._conversion.convert(_min_value) + i * dif;
                yy = interpolate(p1x, p1y, p2x, p2y, xx);

                this._insert[ai++] = new cgWellLogValue(yy, _min_value);
                this._insert[ai++] = new cgWellLogValue(yy);
                this._insert[ai++] = new cgWellLogValue(yy, _max_value);

            }
        } else if (p1x < p2x) {
            // Going up, edge i is the upper edge of zone i, giving max, a break, then min.
            for (int i = zone_index1; i < zone_index2; i++) {
                this._has_extra = true;
                xx = this._conversion.convert(_min_value) + (i + 1) * dif;
                yy = interpolate(p1x, p1y, p2x, p2y, xx);

                this._insert[ai++] = new cgWellLogValue(yy, _max_value);
                this._insert[ai++] = new cgWellLogValue(yy);
                this._insert[ai++] = new cgWellLogValue(yy, _min_value);
            }
        }

        // Last entry: the end value folded into its own zone.
        xx = p2x - zone_index2 * dif;
        xx = this._conversion.revert(xx);
        yy = p2y;
        this._insert[ai++] = new cgWellLogValue(yy, xx);
        this._insert_size = ai;
        // The end zone becomes current and the start zone previous, whichever way the iterator is
        // moving.
        this._zoon_index = zone_index2;
        this._pre_zoon_index = zone_index1;
    }

    private double interpolate(double x1, double y1, double x2, double y2,
            double x) {
        double y;

        // Equal depths return at once; otherwise the line is solved for the depth at converted
        // value x. wrapLine calls this only when x1 and x2 differ, so the divisor is never zero.
        if (y1 == y2) {
            y = y1;
        } else {
            y = y1 + (y2 - y1) * (x - x1) / (x2 - x1);
        }

        return y;
    }

    /**
     * Replaces _insert with an empty array of the larger size; wrapLine calls it before filling,
     * so nothing in the old buffer is needed.
     */
    private void adjustArraySize(int size) {
        // do we really want to decrease the size of the array?
        if (size < this._insert_array_size) {
            return;
        } else {
            this._insert_array_size = size;
            // create larger array
            this._insert = new cgWellLogValue[this._insert_array_size];
        }
    }

}
