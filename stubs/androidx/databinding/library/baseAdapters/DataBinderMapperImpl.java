// Stand-in for the Data Binding runtime (not served by any registry reached here): the mapper
// types that the app chains, with no bindings.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/** The base adapters' mapper, which holds no bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
