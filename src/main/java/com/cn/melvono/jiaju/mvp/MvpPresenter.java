/*
 * Base presenter that holds its view between attach and detach. Through reflection, it fills each
 * MvpInject-marked field with a new instance of the field's type on attach and sets it back to
 * null on detach.
 */
package com.cn.melvono.jiaju.mvp;

import com.cn.melvono.jiaju.mvp.proxy.IMvpModelProxy;

import java.lang.reflect.Field;

/**
 * 【业务逻辑层】基类：持有 View，创建并回收 {@link MvpInject} 注解的数据模型
 */
public abstract class MvpPresenter<V extends IMvpView> implements IMvpModelProxy {

    private V mView;

    public void attach(V view) {
        mView = view;
        bindModel();
    }

    public void detach() {
        unbindModel();
        mView = null;
    }

    public V getView() {
        return mView;
    }

    @Override
    public void bindModel() {
        try {
            // getDeclaredFields returns only the concrete subclass's own fields, not those
            // inherited from its superclasses.
            for (Field field : getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(MvpInject.class)) {
                    field.setAccessible(true);
                    // Each marked field's type needs an accessible no-argument constructor; any
                    // reflective failure is rethrown as IllegalStateException.
                    field.set(this, field.getType().getDeclaredConstructor().newInstance());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void unbindModel() {
        try {
            for (Field field : getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(MvpInject.class)) {
                    field.setAccessible(true);
                    field.set(this, null);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
