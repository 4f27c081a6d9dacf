#!/usr/bin/env bash
# The gaps profile: compiles every Java file of the tree (excluded ones too) with javac, without
# failing, and writes javac's output to target/gaps.txt for ../shared/gaps.
target="$1" classpath="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
find "$base/src/main/java" "$base/stubs/java" "$target/generated-sources/r" -name '*.java' 2>/dev/null > "$target/gaps-sources.txt"
mkdir -p "$target/gaps-classes"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$target/gaps-classes" -cp "$classpath" \
    @"$target/gaps-sources.txt" > "$target/gaps.txt" 2>&1
echo "javac's output: $target/gaps.txt ($(grep -c ': error:' "$target/gaps.txt") errors)"
exit 0
