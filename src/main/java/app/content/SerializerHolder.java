/*
 * Singleton navigation route whose serializer is built lazily from AppActions(4) in PUBLICATION
 * mode and cast to KSerializer on every serializer call.
 */
package app.content;

import settings.AppActions;

import app.subscription.LazyUtil;

import app.video.NavRoute;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SerializerHolder implements NavRoute {

    public static final SerializerHolder INSTANCE = new SerializerHolder();

    public static final Object lazySerializer = LazyUtil.lazy(LazyThreadSafetyMode.PUBLICATION, new AppActions(4));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
