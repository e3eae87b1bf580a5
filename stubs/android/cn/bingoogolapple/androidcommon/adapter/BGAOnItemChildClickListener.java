// Stand-in for BGAOnItemChildClickListener of the bga-adapter library (not served by any registry),
// written from MyIndentContentActivity and CheckOrderDetailActivity.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
