/*
 * Holds one phone number and its display name, together with a final list of nested entries of the
 * same type that starts empty.
 */
package com.valdavio.listview;

import java.util.ArrayList;
import java.util.List;

public class AddedNumbers {

    public AddedNumbers(String Number, String FullName) {
        this.FullName = FullName;
        this.Number = Number;
    }


    public String Number;
    public String FullName;

    public final List<AddedNumbers> children = new ArrayList<>();
}
