// Stand-in for the TAF JCE runtime (com.qq.taf.jce), not served by any registry: prints the fields
// of a JCE struct, one per line with its name (display) or on one line split by '|' (displaySimple).
package com.qq.taf.jce;

import java.util.Collection;
import java.util.Map;

public final class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    public JceDisplayer(StringBuilder sb) {
        this(sb, 0);
    }

    private void ps(String fieldName) {
        for (int i = 0; i < level; ++i) {
            sb.append('\t');
        }
        if (fieldName != null) {
            sb.append(fieldName).append(": ");
        }
    }

    private void appendValue(Object o, int lvl) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof byte[]) {
            byte[] by = (byte[]) o;
            for (byte b : by) {
                sb.append(String.format("%02X", b));
            }
        } else if (o instanceof JceStruct) {
            sb.append("{\n");
            ((JceStruct) o).display(sb, lvl + 1);
            for (int i = 0; i < lvl; ++i) {
                sb.append('\t');
            }
            sb.append('}');
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> en : ((Map<?, ?>) o).entrySet()) {
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                appendValue(en.getKey(), lvl);
                sb.append(" -> ");
                appendValue(en.getValue(), lvl);
            }
            sb.append('}');
        } else if (o instanceof Collection) {
            sb.append('[');
            boolean first = true;
            for (Object e : (Collection<?>) o) {
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                appendValue(e, lvl);
            }
            sb.append(']');
        } else if (o instanceof Object[]) {
            appendValue(java.util.Arrays.asList((Object[]) o), lvl);
        } else {
            sb.append(o);
        }
    }

    public JceDisplayer display(Object o, String fieldName) {
        ps(fieldName);
        appendValue(o, level);
        sb.append('\n');
        return this;
    }

    public JceDisplayer display(boolean b, String fieldName) {
        return display((Object) (b ? 'T' : 'F'), fieldName);
    }

    public JceDisplayer display(byte n, String fieldName) {
        return display((Object) n, fieldName);
    }

    public JceDisplayer display(char n, String fieldName) {
        return display((Object) n, fieldName);
    }

    public JceDisplayer display(short n, String fieldName) {
        return display((Object) n, fieldName);
    }

    public JceDisplayer display(int n, String fieldName) {
        return display((Object) n, fieldName);
    }

    public JceDisplayer display(long n, String fieldName) {
        return display((Object) n, fieldName);
    }

    public JceDisplayer display(float n, String fieldName) {
        return display((Object) n, fieldName);
    }

    public JceDisplayer display(double n, String fieldName) {
        return display((Object) n, fieldName);
    }

    public JceDisplayer displaySimple(Object o, boolean bSep) {
        if (o instanceof JceStruct) {
            sb.append('{');
            ((JceStruct) o).displaySimple(sb, level + 1);
            sb.append('}');
        } else {
            appendValue(o, level);
        }
        if (bSep) {
            sb.append('|');
        }
        return this;
    }

    public JceDisplayer displaySimple(boolean b, boolean bSep) {
        return displaySimple((Object) (b ? 'T' : 'F'), bSep);
    }

    public JceDisplayer displaySimple(byte n, boolean bSep) {
        return displaySimple((Object) n, bSep);
    }

    public JceDisplayer displaySimple(char n, boolean bSep) {
        return displaySimple((Object) n, bSep);
    }

    public JceDisplayer displaySimple(short n, boolean bSep) {
        return displaySimple((Object) n, bSep);
    }

    public JceDisplayer displaySimple(int n, boolean bSep) {
        return displaySimple((Object) n, bSep);
    }

    public JceDisplayer displaySimple(long n, boolean bSep) {
        return displaySimple((Object) n, bSep);
    }

    public JceDisplayer displaySimple(float n, boolean bSep) {
        return displaySimple((Object) n, bSep);
    }

    public JceDisplayer displaySimple(double n, boolean bSep) {
        return displaySimple((Object) n, bSep);
    }
}
