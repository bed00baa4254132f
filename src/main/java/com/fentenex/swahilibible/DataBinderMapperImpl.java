/*
 * Supplies the data binding framework with the mappers it depends on.
 */
package com.fentenex.swahilibible;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    static {
        new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> collectedMappers = new ArrayList<DataBinderMapper>(1);
        collectedMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return collectedMappers;
    }
}
