/*
 * Keeps one process-wide registry from host objects to lists of ManagedView components, keyed by
 * the string that getKey builds. createView instantiates a component class, registers it under the
 * host and attaches it to a container. removeListener, removeListenerFromAll and unregister take
 * components out of the lists and call onDestroy on them. unregister also drops the host's entry,
 * so a host's list stays in the map until unregister is called for it.
 */
package com.demo.base.ui.base.lifecycle;

import android.os.Bundle;
import android.view.ViewGroup;

import com.demo.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LifecycleManager {
	/**
	 * Volatile so that the double-checked locking in getInstance cannot publish a partly built
	 * instance.
	 */
	private static volatile LifecycleManager instance;

	/**
	 * Keys are the strings from getKey rather than the hosts themselves. The map is concurrent,
	 * but each LinkedList inside it is not synchronized.
	 */
	Map<Object, List<ManagedView>> listenersByKey = new ConcurrentHashMap<Object, List<ManagedView>>();

	private LifecycleManager() {
	}

	/**
	 * App尺度的组件调解器
	 */
	public static final LifecycleManager getInstance() {
		if (instance == null) {
			synchronized (LifecycleManager.class) {
				if (instance == null) {
					instance = new LifecycleManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 为对象生成key
	 */
	public String getKey(Object obj) {
		if (obj == null) {
			return null;
		} else {
			// A host of class com.demo.Foo whose hashCode is 42 gets the key com.demo.Foo_42. Two
			// hosts of the same class with equal hash codes share one list.
			return obj.getClass().getName() + "_" + obj.hashCode();
		}
	}

	/**
	 * 注册组件到指定宿主上
	 */
	public void register(Object host, ManagedView listener) {
		if (host == null) {
			return;
		}
		String hostKey = getKey(host);
		List<ManagedView> listenerList = listenersByKey.get(hostKey);
		if (listenerList == null) {
			listenerList = new LinkedList<ManagedView>();
		} else {
			// Removing before adding keeps a listener at most once per host, and a repeat
			// registration moves it to the end.
			listenerList.remove(listener);
		}
		listenerList.add(listener);
		listenersByKey.put(hostKey, listenerList);

	}

	/**
	 * 移除某个宿主对象上的组件
	 *
	 * @return 宿主存在组件列表时返回true
	 */
	public boolean removeListener(Object host, ManagedView listener) {
		if (host == null || listener == null) {
			return false;
		}
		String hostKey = getKey(host);
		List<ManagedView> listenerList = listenersByKey.get(hostKey);
		if (listenerList != null) {
			listenerList.remove(listener);
			// onDestroy runs whenever the host has a list, even if this listener was not in it,
			// and true is returned in that case too.
			listener.onDestroy();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 无论主体是谁，移除组件
	 */
	public boolean removeListenerFromAll(ManagedView listener) {
		if (listener == null) {
			return false;
		}
		Set<Object> set = listenersByKey.keySet();
		for (Object key : set) {
			List<ManagedView> listenerList = listenersByKey.get(key);
			if (listenerList != null && listenerList.contains(listener)) {
				listenerList.remove(listener);
				listener.onDestroy();
				return true;
			}
		}
		return false;
	}

	/**
	 * 解除某主体所有组件
	 */
	public void unregister(Object host) {
		if (host == null) {
			return;
		}
		String hostKey = getKey(host);
		// The entry is removed and the list copied first, so onDestroy callbacks that change the
		// list cannot break this loop.
		List<ManagedView> listenerList = listenersByKey.remove(hostKey);
		if (listenerList == null) {
			return;
		}
		List<ManagedView> listeners = new ArrayList<ManagedView>(listenerList);
		for (ManagedView listener : listeners) {
			if (listener != null) {
				listener.onDestroy();
			}
		}
		listenerList.clear();
	}

	public static <T extends ManagedView> T createView(Object host, Class<? extends ManagedView> viewClass, ViewGroup container) {
		return createView(host, viewClass, null, container);
	}

	public static <T extends ManagedView> T createView(Object host, Class<? extends ManagedView> viewClass, Bundle params, ViewGroup container) {
		T view = null;
		try {
			view = (T) viewClass.newInstance();
			// The view is registered before attach runs. An exception from either step is logged,
			// and the caller gets null.
			LifecycleManager.getInstance().register(host, view);
			if (container != null) {
				view.attach(container, params);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.w("LOG_TEST", e.toString());
			return null;
		}
		return view;
	}
}
