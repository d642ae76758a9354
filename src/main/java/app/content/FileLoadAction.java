/*
 * Click handler with two behaviours, fixed by which constructor built it. Mode 0 either hands the
 * billing offer to the click callback when force is true, or writes the other offer's
 * BillingPeriod into the MutableState. Mode 1 takes paths from the shared FileCache.selectedFiles
 * list or from the single FileInfo, records a tap event named after the action type, then either
 * hands a new FetchFileUseCase with the scope to the launch call or sends the event to
 * AppStateProvider.
 */
package app.content;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;

import app.fentaria.basis.data.network.models.FileInfo;

import app.billing.BillingPeriod;

import app.camera.Analytics2;

import app.files.ui.FetchFileUseCase;

import app.files.ui.FileCache;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.files.ui2.FileAction;

import app.result.AppStateProvider;

import app.subscription2.SubscriptionViewModel;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileLoadAction implements Function0 {

    public final Object payload;

    public final Object target;

    public final boolean force;

    public final Object state;

    public final Object scope;

    /**
     * Set to 0 by the offer constructor and 1 by the file constructor; what payload, target, scope
     * and state hold depends on it.
     */
    public final int mode;

    /**
     * Here state receives the SheetState and scope the CoroutineScope.
     */
    public FileLoadAction(FileInfo fileInfo, FileAction fileAction, boolean force, kotlinx.coroutines.CoroutineScope coroutineScopeRef, SheetState coroutineScopeHolder) {
        this.mode = 1;
        this.payload = fileInfo;
        this.target = fileAction;
        this.force = force;
        this.scope = coroutineScopeRef;
        this.state = coroutineScopeHolder;
    }

    /**
     * Here target is the billing OfferItem given to the callback and scope the OfferItem whose
     * period is stored when force is false.
     */
    public FileLoadAction(boolean force, Function1 clickCallback, app.billing.OfferItem offerItem, OfferItem offerItem2, MutableState mutableState) {
        this.mode = 0;
        this.force = force;
        this.payload = clickCallback;
        this.target = offerItem;
        this.scope = offerItem2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Object scope = this.scope;
        Object state = this.state;
        boolean force = this.force;
        switch (this.mode) {
            case 0:
                Object payload = this.payload;
                Object target = this.target;

                if (force) {
                    ((Function1) payload).invoke((app.billing.OfferItem) target);
                } else {
                    BillingPeriod period = ((OfferItem) scope).period;

                    ((MutableState) state).setValue(period);
                }
                break;
            // Any mode other than 0 runs here, though the constructors only ever set 1.
            default:
                FileAction fileAction = (FileAction) this.target;
                List<String> paths;

                SnapshotStateList<String> snapshot = FileCache.selectedFiles;

                // An empty shared list falls back to the single file
                if (snapshot.isEmpty()) {
                    snapshot = null;
                }
                if (snapshot == null || (paths = snapshot.toList()) == null) {
                    FileInfo fileInfo = (FileInfo) this.payload;
                    if (fileInfo == null) {
                        // With neither a selection nor a FileInfo, nothing is tracked or launched
                        // and Unit is returned.
                        break;
                    }
                    paths = CollectionsKt.listOf(fileInfo.getPath());
                }
                // For example an action type of blur gives the event func_blur, used for both
                // tracking calls.
                String event = "func_" + fileAction.type;

                Analytics2.instance.trackTap(event);

                boolean locked = fileAction.lock;

                // force bypasses the lock; a locked action without force sends the event to
                // AppStateProvider instead of fetching.
                if (!locked || force) {
                    FetchFileUseCase fetchFileUseCase = new FetchFileUseCase((SheetState) state, fileAction, paths, null);

                    g7.CoroutineBuilders.launch((kotlinx.coroutines.CoroutineScope) scope, null, null, fetchFileUseCase, 3);
                } else {
                    kotlin.Lazy key = SubscriptionViewModel.lazyDefaults;

                    AppStateProvider.get().track(event);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
