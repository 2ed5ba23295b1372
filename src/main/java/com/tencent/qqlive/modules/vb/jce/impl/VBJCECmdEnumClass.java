/*
 * Installs into VBJCECmdAssist a reflective IVBJCECmd over a list of enum-like classes. Both
 * lookups walk the list in order and take the first class whose static convert returns a constant.
 * They then read that constant's value() as the id and its toString() as the name.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.jce.export.VBJCECmd;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Command ids from JCE enum classes (like QQVideoJCECmd): a request XxxRequest maps to the constant
 * named Xxx, looked up through the class's static convert(String) / convert(int) and its value().
 */
public class VBJCECmdEnumClass {

    public static void init(final List<Class> classList) {
        VBJCECmdAssist.setCmdIdImpl(new IVBJCECmd() {
            @Override
            public VBJCECmd convert(String requestClassName) {
                // Drops the package: for "a.b.GetInfoRequest" the simple name is "GetInfoRequest",
                // and a name with no dot gives index -1 + 1 = 0 and is kept whole.
                String simple = requestClassName.substring(requestClassName.lastIndexOf('.') + 1);
                // Only a trailing "Request" is cut, so "GetInfoRequest" becomes "GetInfo"; other
                // names are looked up unchanged.
                if (simple.endsWith("Request")) {
                    simple = simple.substring(0, simple.length() - "Request".length());
                }
                return find(String.class, simple);
            }

            @Override
            public VBJCECmd convert(int value) {
                return find(int.class, value);
            }

            private VBJCECmd find(Class<?> argType, Object arg) {
                for (Class cls : classList) {
                    try {
                        // getMethod finds only public methods, and the parameter type must match
                        // exactly, either String or primitive int.
                        Method convert = cls.getMethod("convert", argType);
                        // The call uses a null receiver, so convert must be static; a null return
                        // means this class does not know the argument, and the next class is
                        // tried.
                        Object constant = convert.invoke(null, arg);
                        if (constant != null) {
                            // value() must return an int, which reflection boxes and the cast
                            // unboxes.
                            int id = (Integer) cls.getMethod("value").invoke(constant);
                            return new VBJCECmd(id, constant.toString());
                        }
                    } catch (Exception e) {
                        // Any reflective or cast failure is logged and only skips this class, so a
                        // later class in the list can still match.
                        VBJCELog.e(VBJCELog.CMD_ASSIST, "convert " + arg + " in " + cls.getName(), e);
                    }
                }
                return null;
            }
        });
    }
}
