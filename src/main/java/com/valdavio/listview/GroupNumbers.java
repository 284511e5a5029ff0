/*
 * Pairs a title with a final list of GroupNumber entries that starts empty and is filled by
 * callers.
 */
package com.valdavio.listview;

import com.valdavio.aftabsms.servicemodels.GroupNumber;

import java.util.ArrayList;
import java.util.List;

public class GroupNumbers {

    public GroupNumbers(String title) {
        this.title = title;
    }

    public String title;
    public final List<GroupNumber> children = new ArrayList<>();
}
