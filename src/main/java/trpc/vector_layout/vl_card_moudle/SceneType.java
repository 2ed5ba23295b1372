/*
 * Lists the scenes the SDK is told about, each tied to a fixed protobuf number that is what
 * actually goes on the wire.
 */
package trpc.vector_layout.vl_card_moudle;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 业务对SDK的各种场景的枚举说明
 */
public enum SceneType implements WireEnum {
    /**
     * 通用场景
     */
    COMMON_SCENE(0),

    /**
     * app启动
     */
    APP_START(1),

    /**
     * app从后台切到前台
     */
    BACKEND_TO_FRONTEND(2),

    /**
     * app从前台切到后台
     */
    FRONTEND_TO_BACKEND(3),

    /**
     * 打开页面
     */
    OPEN_PAGE(4),

    /**
     * 定时任务检查卡片更新
     */
    TIMER_CHECK_UPDATE(5);

    /**
     * Wire's enum adapter writes getValue() and maps numbers back to constants.
     */
    public static final ProtoAdapter<SceneType> ADAPTER = ProtoAdapter.newEnumAdapter(SceneType.class);

    private final int value;

    SceneType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SceneType fromValue(int value) {
        // Any number outside 0 to 5 gives null rather than an exception, so callers must handle a
        // missing scene.
        switch (value) {
            case 0: return COMMON_SCENE;
            case 1: return APP_START;
            case 2: return BACKEND_TO_FRONTEND;
            case 3: return FRONTEND_TO_BACKEND;
            case 4: return OPEN_PAGE;
            case 5: return TIMER_CHECK_UPDATE;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
