// Stand-in for the Data Binding runtime (not served by any registry reached here): the mapper
// types that the app chains, with no bindings.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/** Finds the bindings of a module; collectDependencies names the mappers of the modules it uses. */
public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
