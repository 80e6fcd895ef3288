/*
 * Bundles many unrelated one-argument functions into one Function1, chosen by the type code fixed
 * at construction. invoke casts its argument to what that case expects, so a wrong argument type
 * throws ClassCastException. It returns a value, or Unit for side-effect cases. Several cases only
 * forward to static helpers and return their result as is. The others build nullable serializers,
 * format key and value strings, pass a state to listeners or a shared view, read a column into
 * values, render type projections, or hit-test a touch against a list.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.media.Ej;
import com.inmobi.media.Qa;
import com.inmobi.media.Ta;
import com.inmobi.media.Tf;
import com.inmobi.media.Tg;
import com.inmobi.media.U7;
import com.inmobi.media.V1;
import com.inmobi.media.X3;
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import kotlinx.serialization.KSerializer;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements Function1 {
	public final int type;

	public DispatchFunction2(int i) {
		this.type = i;
	}

	public DispatchFunction2(Object owner, int i) {
		this.type = i;
	}

	@Override
	public final Object invoke(Object object0) {
		int type = this.type;
		switch(type) {
			case 0: {
				KClass kClass0 = (KClass)object0;
				kClass0.getClass();
				// The registered serializer is tried first, and an interface without one falls
				// back to a polymorphic serializer. Any serializer found is wrapped to accept
				// null. A non-interface class with no serializer yields null instead of throwing.
				KSerializer kSerializer0 = kotlinx.serialization.SerializersKt.serializerOrNull(kClass0);
				if(kSerializer0 == null) {
					if(Intrinsics.getJavaClass(kClass0).isInterface()) {
						kSerializer0 = new kotlinx.serialization.PolymorphicSerializer(kClass0);
					}
				}
				return kSerializer0 != null ? kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kSerializer0) : null;
			}
			case 1: {
				return ServiceProvider.x3((ServicesRegistry)object0);
			}
			case 2: {
				Map.Entry map$Entry0 = (Map.Entry)object0;
				map$Entry0.getClass();
				// Formats the entry as key=value, so ("a", "b") gives "a=b". Both key and value
				// are cast to String, so an entry holding other types throws ClassCastException.
				return ((String)map$Entry0.getKey()) + "=" + ((String)map$Entry0.getValue());
			}
			case 3: {
				StatusBarState playbackState20 = (StatusBarState)object0;
				playbackState20.getClass();
				List listeners;
				// Only taking the list of listeners happens under ConnectivityStateMonitor.lock.
				// The callbacks run after the lock is released.
				synchronized(ConnectivityStateMonitor.lock) {
					listeners = CollectionUtil.toList(ConnectivityStateMonitor.listeners);
				}
				for(ConnectivityListener listener : (List<ConnectivityListener>)listeners) {
					listener.callback.invoke(playbackState20);
				}
				return Unit.INSTANCE;
			}
			case 4: {
				StatusBarState playbackState21 = (StatusBarState)object0;
				playbackState21.getClass();
				// Reads the shared static view. If none is set, the state update is dropped.
				StatusBarView statusBarView0 = StatusBarController.statusBarView;
				if(statusBarView0 != null) {
					statusBarView0.updateState(playbackState21);
				}
				return Unit.INSTANCE;
			}
			case 5: {
				return Ta.a((Qa)object0);
			}
			case 6: {
				return Tf.a((Map.Entry)object0);
			}
			case 7: {
				return Tg.a((WeakReference)object0);
			}
			case 8: {
				return TimeoutConfigurations.a((JSONObject)object0);
			}
			case 9: {
				StringColumnValues stringColumnValues0 = (StringColumnValues)object0;
				stringColumnValues0.getClass();
				return stringColumnValues0.step();
			}
			case 10: {
				StringColumnValues stringColumnValues1 = (StringColumnValues)object0;
				stringColumnValues1.getClass();
				IntAccumulator values = new IntAccumulator();
				// Steps through every row, reading column 0 as a long and narrowing it to int.
				// Values beyond int range lose their high bits. The collected values then go to
				// ThreadUtils.build.
				while(stringColumnValues1.step()) {
					values.add(((int)stringColumnValues1.getLong(0)));
				}
				return ThreadUtils.build(values);
			}
			case 11: {
				KTypeProjection kTypeProjection0 = (KTypeProjection)object0;
				kTypeProjection0.getClass();
				// A null variance marks a star projection, which renders as "*".
				if(kTypeProjection0.getVariance() == null) {
					return "*";
				}
				KType kType0 = kTypeProjection0.getType();
				// A TypeDescriptor renders itself with render(true), and any other KType falls
				// back to String.valueOf. The variance then adds a prefix: an OUT projection of T
				// gives "out T", and INVARIANT adds nothing.
				TypeDescriptor descriptor = kType0 instanceof TypeDescriptor ? ((TypeDescriptor)kType0) : null;
				String s;
				if(descriptor != null) {
					s = descriptor.render(true);
				}
				else {
					s = String.valueOf(kTypeProjection0.getType());
				}
				KVariance variance = kTypeProjection0.getVariance();
				switch(variance) {
					case INVARIANT: {
						return s;
					}
					case IN: {
						return "in ".concat(s);
					}
					case OUT: {
						return "out ".concat(s);
					}
					default: {
						ErrorReporter.noWhenBranchMatched();
						return null;
					}
				}
			}
			case 12: {
				return U7.a((Ej)object0);
			}
			case 13: {
				AppCandidateEntry entry = (AppCandidateEntry)object0;
				entry.getClass();
				String s1 = (String)entry.first;
				Object object1 = entry.second;
				// When second is non-null, '=' and both parts go to BooleanToStringHelper.join.
				// When second is null, the first string is returned alone.
				if(object1 != null) {
					return BooleanToStringHelper.join('=', s1, String.valueOf(object1));
				}
				return s1;
			}
			case 14: {
				return UniversalRequestDataStoreProvider.b((StoreScope)object0);
			}
			case 15: {
				CoroutineScopeBox scopeBox0 = (CoroutineScopeBox)object0;
				scopeBox0.getClass();
				String s2 = ((NamedSource)scopeBox0.source).name;
				NamedValue namedValue = new NamedValue(s2, null);
				scopeBox0.set(NamedValue.KEY, namedValue);
				return Unit.INSTANCE;
			}
			case 16: {
				return V1.a((AppSetIdInfo)object0);
			}
			case 17: {
				Long value = (Long)object0;
				// Only checks that the Long is non-null; its value is not used.
				value.getClass();
				return Unit.INSTANCE;
			}
			case 18: {
				// Unboxes and adds one, so 4 gives 5. Integer.MAX_VALUE wraps to
				// Integer.MIN_VALUE, and a null argument throws NullPointerException on unboxing.
				return ((int)(((Integer)object0))) + 1;
			}
			case 19: {
				// True for any non-null bitmap; null gives false instead of throwing.
				return ((Bitmap)object0) != null;
			}
			case 20: {
				MotionEvent motionEvent0 = (MotionEvent)object0;
				motionEvent0.getClass();
				// Returns false when no center view is set, when the home controller is not
				// visible, or when either guide overlay is showing.
				CenterControllerView centerControllerView0 = WindowController.centerView;
				if(centerControllerView0 == null) {
					return false;
				}
				ItemBinding itemBinding0 = centerControllerView0.binding;
				if(((HomeCenterControllerView)itemBinding0.homeController).getVisibility() == View.VISIBLE) {
					View view0 = centerControllerView0.getGuideOverlayView();
					if(view0 != null && view0.getVisibility() == View.VISIBLE) {
						return false;
					}
					View view1 = centerControllerView0.getSecondGuideOverlayView();
					if(view1 != null && view1.getVisibility() == View.VISIBLE) {
						return false;
					}
					HomeCenterControllerView homeCenterControllerView0 = (HomeCenterControllerView)itemBinding0.homeController;
					RecyclerView recyclerView0 = (RecyclerView)homeCenterControllerView0.binding.recyclerView;
					int[] location = new int[2];
					recyclerView0.getLocationOnScreen(location);
					// Converts raw screen coordinates into the list's local space. A raw X of 300
					// with the list at screen X 100 gives f = 200.
					float f = motionEvent0.getRawX() - ((float)location[0]);
					float f1 = motionEvent0.getRawY() - ((float)location[1]);
					// Inside the list bounds, the result is true if no child lies under the point
					// or that child allows touch through. Any point outside the bounds returns
					// true.
					if(f >= 0.0f) {
						if(f <= ((float)recyclerView0.getWidth()) && f1 >= 0.0f && f1 <= ((float)recyclerView0.getHeight())) {
							View view2 = recyclerView0.findChildViewUnder(f, f1);
							return view2 == null || homeCenterControllerView0.allowsTouchThrough(view2);
						}
					}
					return true;
				}
				return false;
			}
			case 21: {
				return X3.a((com.inmobi.media.f3)object0);
			}
			case 22: {
				return yads.ah1.a(((String)object0));
			}
			case 23: {
				return yads.au1.a(((AdItem)object0));
			}
			case 24: {
				return yads.az0.a(((String)object0));
			}
			case 25: {
				return yads.b01.a(((String)object0));
			}
			case 26: {
				return yads.b41.a(((String)object0));
			}
			case 27: {
				return yads.b51.a(object0);
			}
			case 28: {
				return yads.b51.b(object0);
			}
			// Every code not listed above, including negative ones and codes above 28, lands here.
			default: {
				return yads.b51.c(object0);
			}
		}
	}
}
