// Stand-in for RongIM's IContainerItemProvider: a template that draws one kind of message in a list.
package io.rong.imkit.widget.provider;

import android.view.View;
import android.view.ViewGroup;

import io.rong.imlib.model.Message;

public interface IContainerItemProvider {

    View newView(ViewGroup parent);

    abstract class MessageProvider implements IContainerItemProvider {

        public abstract void bindView(View view, Message message);
    }
}
