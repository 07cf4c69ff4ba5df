#!/bin/bash
# The every-file profile's Kotlin step: compiles all of src/main/java (with stubs/ and R) through
# K2JVMCompiler and prints every error. Where the compiler itself crashes on a file, it prints that
# file's crash line, leaves the file out and runs again, so that the errors of all other files print.
# usage: all-errors.sh CLASSPATH KOTLIN_COMPILER_CLASSPATH OUTDIR
set -u
cp=$1; kcp=$2; out=$3
parcelize=$(echo "$kcp" | tr : '\n' | grep kotlin-parcelize-compiler)
list=$(mktemp); find "$PWD/target/build-src" "$PWD/stubs" "$PWD/target/generated-sources/r" -name '*.kt' -o -name '*.java' | sort > "$list"
while true; do
  log=$(mktemp)
  java -Xmx10g -Xss16m -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 -Xplugin="$parcelize" \
    -Xjvm-default=all-compatibility -Xnullability-annotations=@android.annotation:warn -no-stdlib -no-reflect -cp "$cp" -d "$out" @"$list" > "$log" 2>&1
  crashed=$(sed -n 's/.*While analysing \([^:]*\.kt\):.*/\1/p' "$log" | head -1)
  if [ -z "$crashed" ]; then cat "$log"; rm -f "$log" "$list"; exit 0; fi
  echo "$(grep -m1 'While analysing' "$log") (the compiler crashed; the file is left out of this run)"
  grep -vxF "$crashed" "$list" > "$list.new"; mv "$list.new" "$list"; rm -f "$log"
done
