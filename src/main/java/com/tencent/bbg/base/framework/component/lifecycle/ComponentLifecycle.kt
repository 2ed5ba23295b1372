/*
 * Represents each component lifecycle callback as a value that carries that callback's arguments,
 * so a callback can be stored in a list and replayed later. Every case reports an ordering code
 * from State through state. updateComponentLifecycle uses that code to trim the recorded history.
 * The replay helpers use the subclass type to choose which ViewComponent callback to call.
 */
package com.tencent.bbg.base.framework.component.lifecycle

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.tencent.bbg.liveflow.LiveFlowBus

sealed interface ComponentLifecycle {

    /**
     * Opening events have a low nibble of 1 and closing events a low nibble of 0. A closing
     * event's code sits just below its opening event's code; for example, OnStop 0x40 is below
     * OnStart 0x41.
     */
    val state: Int

    /**
     * Holds the context, owner and bus that a replay passes to ViewComponent.onAttach.
     */
    class OnAttach(
        val context: Context,
        val lifecycleOwner: LifecycleOwner,
        val liveFlowBus: LiveFlowBus,
    ) : ComponentLifecycle {

        override val state: Int
            get() = State.OnAttach
    }

    class OnCreate(
        val savedInstanceState: Bundle?
    ) : ComponentLifecycle {

        override val state: Int
            get() = State.OnCreate
    }

    class OnCreateView(
        val inflater: LayoutInflater,
        val container: ViewGroup?,
        val savedInstanceState: Bundle?
    ) : ComponentLifecycle {

        override val state: Int
            get() = State.OnCreateView
    }

    class OnViewCreated(
        val view: View,
        val savedInstanceState: Bundle?
    ) : ComponentLifecycle {

        override val state: Int
            get() = State.OnViewCreated
    }

    class OnStart : ComponentLifecycle {

        override val state: Int
            get() = State.OnStart
    }

    class OnResume : ComponentLifecycle {

        override val state: Int
            get() = State.OnResume
    }

    class OnPause : ComponentLifecycle {

        override val state: Int
            get() = State.OnPause
    }

    class OnStop : ComponentLifecycle {

        override val state: Int
            get() = State.OnStop
    }

    data class OnDestroyView(
        val container: ViewGroup?
    ) : ComponentLifecycle {

        override val state: Int
            get() = State.OnDestroyView
    }

    class OnDestroy : ComponentLifecycle {

        override val state: Int
            get() = State.OnDestroy
    }

    class OnDetach : ComponentLifecycle {

        override val state: Int
            get() = State.OnDetach
    }
}
