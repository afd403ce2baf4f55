// Stand-in for vlayout's LinearLayoutHelper (com.alibaba.android.vlayout.layout.LinearLayoutHelper): marks an
// adapter's items as one linear run. VirtualLayoutManager lays every item out that way, so it carries no
// settings.
package com.alibaba.android.vlayout.layout;

public class LinearLayoutHelper {
    public LinearLayoutHelper() {
    }
}
