/*
 * Runs a Java class whose main entry point and equals, toString, hashCode and clone methods hand
 * off to functions in the Clojure namespace tla-edn.spec. Class initialization looks up the five
 * vars and then loads that namespace. Each method calls its var's function when the var is bound
 * and non-null, and otherwise falls back to the default Object behavior.
 */
package lanraro;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class spec{

private static final clojure.lang.Var mainVar;
private static final clojure.lang.Var equalsVar;
private static final clojure.lang.Var toStringVar;
private static final clojure.lang.Var hashCodeVar;
private static final clojure.lang.Var cloneVar;

static
{
	// Interning creates each var if it is absent, so the lookups succeed even before the namespace
	// has defined them.
	mainVar = Var.internPrivate("tla-edn.spec", "-main");
	equalsVar = Var.internPrivate("tla-edn.spec", "-equals");
	toStringVar = Var.internPrivate("tla-edn.spec", "-toString");
	hashCodeVar = Var.internPrivate("tla-edn.spec", "-hashCode");
	cloneVar = Var.internPrivate("tla-edn.spec", "-clone");
	try
	{
		// Loading happens after interning, so the namespace's definitions bind the vars cached
		// above.
		Util.loadWithClass("/lanraro/spec", spec.class);
	}
	catch(Throwable thrown)
	{
		throw rethrow(thrown);
	}
}

@Override
public boolean equals(Object obj){
	IFn fn;
	// The function's result must be a Boolean, or the cast throws ClassCastException.
	return (equalsVar.isBound() && ((fn = (IFn) equalsVar.get()) != null) ? ((Boolean)fn.invoke(this, obj)).booleanValue() : super.equals(obj));
}

@Override
public String toString(){
	IFn fn;
	return (toStringVar.isBound() && ((fn = (IFn) toStringVar.get()) != null) ? (String)fn.invoke(this):super.toString());
}

@Override
public int hashCode(){
	IFn fn;
	return (hashCodeVar.isBound() && ((fn = (IFn) hashCodeVar.get()) != null) ? ((Number)fn.invoke(this)).intValue() : super.hashCode());
}

@Override
public Object clone() throws CloneNotSupportedException{
	IFn fn;
	return ((cloneVar.isBound() && ((fn = (IFn) cloneVar.get()) != null)) ? fn.invoke(this) : super.clone());
}

public static void main(String[] args)
{
	IFn fn;
	// An empty args array gives a null seq, so the function is called with no arguments; otherwise
	// each string becomes a separate argument.
	if(mainVar.isBound() &&  ((fn = (IFn)mainVar.get()) != null))
		fn.applyTo(RT.seq(args));
	else
		throw new UnsupportedOperationException("tla-edn.spec/-main not defined");
}


public spec(){
}

private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
	// The cast to T is unchecked, so any Throwable, including checked exceptions, is thrown
	// unchanged without wrapping.
	throw (T)t;
}
}
