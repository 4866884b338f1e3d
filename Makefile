A=aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk
P=find . -name '*.class' | sort | xargs javap -c -constants | sed 's/\#[0-9]*//'
all:
	rm -rf target; mkdir -p target/gen
	$A -F target/app.ap_
	javac -d target/classes src/main/java/com/valnetra/prison/escape/survival/game/R.java
test: all
	$A -J target/gen
	javac -d target/gen/classes target/gen/R.java
	cd target/classes; $P >../r
	cd target/gen/classes; $P >../../g
	i() { printf %x `grep -oP "$$1 = \K\d+" target/r`; }; p=0; f=0; diff target/r target/g && p=1 || f=1; \
	aapt dump xmltree target/app.ap_ res/layout/rating_dialog.xml | tr -d '\n ' | \
	grep -q "E:TextView[^E]*=@0x`i textView`A.*E:RatingBar[^E]*=@0x`i ratingBar`A" && p=$$((p+1)) || f=$$((f+1)); \
	echo "$$p passed, $$f failed"; [ $$f = 0 ]
